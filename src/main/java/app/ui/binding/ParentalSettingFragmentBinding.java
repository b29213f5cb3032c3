/*
 * Exposes the parental-setting fragment layout as typed fields: a frame and four material
 * switches, named for live TV, livetv247, movies and series. bind resolves the frame and then the
 * switches, in that order, from a FrameLayout root, and builds the holder only when all five views
 * are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rampant.car.smart.player.R;

public final class ParentalSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameCp;

  @NonNull
  public final SwitchMaterial swLivetv;

  @NonNull
  public final SwitchMaterial swLivetv247;

  @NonNull
  public final SwitchMaterial swMovies;

  @NonNull
  public final SwitchMaterial swSeries;

  /**
   * Reached only from bind, so each switch passed in has already been found.
   */
  private ParentalSettingFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameCp,
      @NonNull SwitchMaterial swLivetv, @NonNull SwitchMaterial swLivetv247, @NonNull SwitchMaterial swMovies,
      @NonNull SwitchMaterial swSeries) {
    this.rootView = rootView;
    this.frameCp = frameCp;
    this.swLivetv = swLivetv;
    this.swLivetv247 = swLivetv247;
    this.swMovies = swMovies;
    this.swSeries = swSeries;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentalSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentalSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the fragment's root; the parent only supplies layout
    // params unless attachToParent adds the root below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_perental_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups by id, then a cast of the root. Example: if sw_Movies is missing, frame_cp,
   * sw_livetv and sw_livetv247 are found, the fourth check breaks, and sw_series is never
   * searched.
   */
  @NonNull
  public static ParentalSettingFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.frame_cp;
      FrameLayout frameCp = rootView.findViewById(id);
      if (frameCp == null) {
        break missingId;
      }

      id = R.id.sw_livetv;
      SwitchMaterial swLivetv = rootView.findViewById(id);
      if (swLivetv == null) {
        break missingId;
      }

      id = R.id.sw_livetv247;
      SwitchMaterial swLivetv247 = rootView.findViewById(id);
      if (swLivetv247 == null) {
        break missingId;
      }

      id = R.id.sw_Movies;
      SwitchMaterial swMovies = rootView.findViewById(id);
      if (swMovies == null) {
        break missingId;
      }

      id = R.id.sw_series;
      SwitchMaterial swSeries = rootView.findViewById(id);
      if (swSeries == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, after all five views
      // have been found.
      return new ParentalSettingFragmentBinding((FrameLayout) rootView, frameCp, swLivetv,
          swLivetv247, swMovies, swSeries);
    }
    // Turns the numeric id into its resource name so the exception message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
