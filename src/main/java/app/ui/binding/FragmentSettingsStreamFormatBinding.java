/*
 * Binds a stream-format settings layout. inflate produces the layout root and passes it to bind,
 * which finds six required child views by ID before it builds the instance. A missing ID stops
 * bind at that lookup and throws a NullPointerException naming it. The root must be a FrameLayout
 * because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

/**
 * View binding for {@code R.layout.fragment_settings_stream_format}.
 */
public final class FragmentSettingsStreamFormatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child that is distinct from the root; bind finds it by ID instead of treating
   * the root as this frame.
   */
  @NonNull
  public final FrameLayout framePlayerSelection;

  @NonNull
  public final LinearLayout llListFormat;

  /**
   * Bound as the androidx RecyclerView, so the layout must declare that class, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerSf;

  @NonNull
  public final TextView tvBtnBack;

  @NonNull
  public final TextView tvBtnReset;

  @NonNull
  public final TextView tvNoFormat;

  private FragmentSettingsStreamFormatBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framePlayerSelection, @NonNull LinearLayout llListFormat,
      @NonNull RecyclerView recyclerSf, @NonNull TextView tvBtnBack,
      @NonNull TextView tvBtnReset, @NonNull TextView tvNoFormat) {
    this.rootView = rootView;
    this.framePlayerSelection = framePlayerSelection;
    this.llListFormat = llListFormat;
    this.recyclerSf = recyclerSf;
    this.tvBtnBack = tvBtnBack;
    this.tvBtnReset = tvBtnReset;
    this.tvNoFormat = tvNoFormat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsStreamFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsStreamFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout params. Attachment, when requested, is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_stream_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsStreamFormatBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID whose lookup failed, and the code after the block uses it
    // for the message.
    missingId: {
      id = R.id.frame_player_selection;
      FrameLayout framePlayerSelection = rootView.findViewById(id);
      if (framePlayerSelection == null) {
        break missingId;
      }

      id = R.id.ll_list_format;
      LinearLayout llListFormat = rootView.findViewById(id);
      if (llListFormat == null) {
        break missingId;
      }

      id = R.id.recycler_sf;
      RecyclerView recyclerSf = rootView.findViewById(id);
      if (recyclerSf == null) {
        break missingId;
      }

      id = R.id.tv_btn_back;
      TextView tvBtnBack = rootView.findViewById(id);
      if (tvBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_btn_reset;
      TextView tvBtnReset = rootView.findViewById(id);
      if (tvBtnReset == null) {
        break missingId;
      }

      id = R.id.tv_no_format;
      TextView tvNoFormat = rootView.findViewById(id);
      if (tvNoFormat == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root cast comes last, so a root that is not
      // a FrameLayout fails only after the children are found.
      return new FragmentSettingsStreamFormatBinding((FrameLayout) rootView, framePlayerSelection, llListFormat,
          recyclerSf, tvBtnBack, tvBtnReset, tvNoFormat);
    }
    // Converts the failed ID to its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
