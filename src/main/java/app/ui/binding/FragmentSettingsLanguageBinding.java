/*
 * Finds the language list and the back, next and reset buttons in the fragment_settings_language
 * layout and holds them with its FrameLayout root. inflate builds the layout and hands its root to
 * bind. bind checks the four ids in order and builds the object only when all are present.
 * Otherwise it throws a NullPointerException that names the first id missing, so a returned
 * binding has no null fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

public final class FragmentSettingsLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list is typed as RecyclerView, so the view found under recycler_language must be one.
   */
  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final TextView tvBtnBack;

  @NonNull
  public final TextView tvBtnNext;

  @NonNull
  public final TextView tvBtnReset;

  private FragmentSettingsLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerLanguage, @NonNull TextView tvBtnBack,
      @NonNull TextView tvBtnNext, @NonNull TextView tvBtnReset) {
    this.rootView = rootView;
    this.recyclerLanguage = recyclerLanguage;
    this.tvBtnBack = tvBtnBack;
    this.tvBtnNext = tvBtnNext;
    this.tvBtnReset = tvBtnReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the returned root is this layout's FrameLayout, and a non-null parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_settings_language, parent, false);
    // addView is called directly on the parent when attaching is requested, so a null parent fails
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each search, so a break leaves it on the failing view; if tv_btn_back
      // is absent, the first lookup passes and id ends as R.id.tv_btn_back.
      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = rootView.findViewById(id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.tv_btn_back;
      TextView tvBtnBack = rootView.findViewById(id);
      if (tvBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_btn_next;
      TextView tvBtnNext = rootView.findViewById(id);
      if (tvBtnNext == null) {
        break missingId;
      }

      id = R.id.tv_btn_reset;
      TextView tvBtnReset = rootView.findViewById(id);
      if (tvBtnReset == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast requires the root to be a FrameLayout.
      return new FragmentSettingsLanguageBinding((FrameLayout) rootView, recyclerLanguage,
          tvBtnBack, tvBtnNext, tvBtnReset);
    }
    // Only reached by a break, so id is always the first absent view in search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
