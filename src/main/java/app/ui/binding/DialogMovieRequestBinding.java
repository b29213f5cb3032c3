/*
 * Binds the movie-request dialog layout: inflate builds the tree and bind looks up seven views by
 * id in a fixed order, two TextViews, three EditTexts and two more TextViews. The first lookup
 * returning null ends the search with a NullPointerException naming that resource; otherwise the
 * root is cast to FrameLayout and the views are stored in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

public final class DialogMovieRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed TextView, so the layout's view with this id may be a TextView or a subclass such as
   * Button; any other class makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  /**
   * bind only locates the three EditTexts; it neither reads nor checks what they contain.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final EditText language;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView requestName;

  private DialogMovieRequestBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull EditText description, @NonNull EditText language,
      @NonNull EditText name, @NonNull TextView header, @NonNull TextView requestName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.description = description;
    this.language = language;
    this.name = name;
    this.header = header;
    this.requestName = requestName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; the view is added before bind, so it stays
   * in parent even if bind throws.
   */
  @NonNull
  public static DialogMovieRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.rampant.car.smart.player.R.layout.dialog_movie_request,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieRequestBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error below.
    int id;
    missingId: {
      // btn_cancel and btn_ok come from the imported R class and the later ids from the fully
      // qualified one; only the int values matter to findViewById.
      id = R.id.btn_cancel;
      TextView cancel = rootView.findViewById(R.id.btn_cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView ok = rootView.findViewById(R.id.btn_ok);
      if (ok == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.et_des;
      EditText description = rootView.findViewById(com.rampant.car.smart.player.R.id.et_des);
      if (description == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.et_language;
      EditText language = rootView.findViewById(com.rampant.car.smart.player.R.id.et_language);
      if (language == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.et_name;
      EditText name = rootView.findViewById(com.rampant.car.smart.player.R.id.et_name);
      if (name == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.header_simple_recording;
      TextView header =
          rootView.findViewById(com.rampant.car.smart.player.R.id.header_simple_recording);
      if (header == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.txtreq_name;
      TextView requestName = rootView.findViewById(com.rampant.car.smart.player.R.id.txtreq_name);
      if (requestName == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all seven lookups succeed. description, language and name
      // share a type, so swapping them here would compile and bind the wrong fields.
      return new DialogMovieRequestBinding((FrameLayout) rootView, cancel, ok, description,
          language, name, header, requestName);
    }
    // For example, if et_language is the first missing view, the message ends in id/et_language
    // and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
