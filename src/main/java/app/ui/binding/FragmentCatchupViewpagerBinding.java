/*
 * Gives typed access to the views of a catch-up screen: a PageHeaderView, a search layout, a
 * progress bar, a TabLayout, a ViewPager and a no-data text. inflate builds the tree and passes it
 * to bind. bind looks up the six children in a fixed order. At the first absent ID it throws a
 * NullPointerException naming that ID. Otherwise it casts the root to FrameLayout and builds the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsalin.iptv.android.views.PageHeaderView;
import com.rampant.car.smart.player.R;

/**
 * A view binding for the Layout named fragment_catchup_viewpager.xml
 */
public final class FragmentCatchupViewpagerBinding implements ViewBinding {

    /**
     * Root of the tree, returned by getRoot; it must be a FrameLayout for bind to succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A custom view type; the view under header_view must be a PageHeaderView or a subclass, or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PageHeaderView headerView;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView noDataText;

    /**
     * @param rootView     The root view of this binding, which includes all other views.
     * @param headerView   {@link R.id#header_view}
     * @param searchLayout {@link R.id#ll_search_main}
     * @param progressBar  {@link R.id#progressBar}
     * @param tabLayout    {@link R.id#search_tabLayout}
     * @param viewPager    {@link R.id#search_viewPager}
     * @param noDataText   {@link R.id#text_no_data}
     */
    private FragmentCatchupViewpagerBinding(
        @NonNull FrameLayout rootView,
        @NonNull PageHeaderView headerView,
        @NonNull LinearLayout searchLayout,
        @NonNull ProgressBar progressBar,
        @NonNull TabLayout tabLayout,
        @NonNull ViewPager viewPager,
        @NonNull TextView noDataText
    ) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.searchLayout = searchLayout;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.noDataText = noDataText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCatchupViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCatchupViewpagerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is used only for layout params here; attaching is done separately below.
        final View root = inflater.inflate(R.layout.fragment_catchup_viewpager, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCatchupViewpagerBinding bind(@NonNull View root) {
        // Holds the ID of the lookup in progress, so the failure path can name the view that was
        // missing.
        int id;
        missingId:
        {
            // Checks run header_view, ll_search_main, progressBar, search_tabLayout,
            // search_viewPager, then text_no_data; the first one missing is the only one reported.
            id = R.id.header_view;
            final PageHeaderView headerView = root.findViewById(id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.ll_search_main;
            final LinearLayout searchLayout = root.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            final ProgressBar progressBar = root.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.search_tabLayout;
            // The tab and pager views come from search_tabLayout and search_viewPager, and each
            // must have the declared library type.
            final TabLayout tabLayout = root.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.search_viewPager;
            final ViewPager viewPager = root.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.text_no_data;
            final TextView noDataText = root.findViewById(id);
            if (noDataText == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups succeed.
            return new FragmentCatchupViewpagerBinding((FrameLayout) root, headerView, searchLayout, progressBar, tabLayout, viewPager, noDataText);
        }
        final String missingId = root.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name, rather than a null return, so a
        // caller can never hold a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
