/*
 * Gives callers typed fields for a login form: user id and passcode EditTexts, three TextViews
 * with button ids for login, register and skip, two AppCompatCheckBox views, a ProgressBar, a
 * LinearLayout and a remember label. inflate builds fragment_custom_login and passes its root to
 * bind. bind finds ten children by id in a fixed order and then casts the root to FrameLayout. The
 * binding exists only when all ten are present; otherwise bind throws with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

public final class CustomLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view bind received, cast to FrameLayout, and not one of the
     * ten looked-up children.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView btnLoginLogin;
    @NonNull
    public final TextView btnLoginRegister;
    @NonNull
    public final TextView btnLoginSkip;
    /**
     * cbRememberme and cbRememberme1 are separate views under separate ids. Both must be present,
     * and neither field refers to the other.
     */
    @NonNull
    public final AppCompatCheckBox cbRememberme;
    @NonNull
    public final AppCompatCheckBox cbRememberme1;
    @NonNull
    public final EditText etLoginPasscode;
    @NonNull
    public final EditText etLoginUserid;
    @NonNull
    public final ProgressBar progressLogin;
    @NonNull
    public final LinearLayout sfLinear;
    @NonNull
    public final TextView txtRemember;

    /**
     * Several parameters share a type: four TextViews, two EditTexts and two checkboxes. Swapping
     * two same-typed arguments still compiles but silently binds fields to the wrong views.
     */
    private CustomLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLoginLogin, @NonNull TextView btnLoginRegister, @NonNull TextView btnLoginSkip, @NonNull AppCompatCheckBox cbRememberme, @NonNull AppCompatCheckBox cbRememberme1, @NonNull EditText etLoginPasscode, @NonNull EditText etLoginUserid, @NonNull ProgressBar progressLogin, @NonNull LinearLayout sfLinear, @NonNull TextView txtRemember) {
        this.rootView = rootView;
        this.btnLoginLogin = btnLoginLogin;
        this.btnLoginRegister = btnLoginRegister;
        this.btnLoginSkip = btnLoginSkip;
        this.cbRememberme = cbRememberme;
        this.cbRememberme1 = cbRememberme1;
        this.etLoginPasscode = etLoginPasscode;
        this.etLoginUserid = etLoginUserid;
        this.progressLogin = progressLogin;
        this.sfLinear = sfLinear;
        this.txtRemember = txtRemember;
    }

    /**
     * Each lookup is nested in the success of the previous one, and id is updated first. When a
     * check fails, control drops straight to the error path with id naming that view.
     */
    @NonNull
    public static CustomLoginBinding bind(@NonNull View rootView) {
        int id = R.id.btn_login_login;
        TextView btnLoginLogin = rootView.findViewById(id);
        if (btnLoginLogin != null) {
            id = R.id.btn_login_register;
            TextView btnLoginRegister = rootView.findViewById(id);
            if (btnLoginRegister != null) {
                id = R.id.btn_login_skip;
                TextView btnLoginSkip = rootView.findViewById(id);
                if (btnLoginSkip != null) {
                    // The result is assigned to AppCompatCheckBox, so the view under this id must
                    // be an AppCompatCheckBox or a subclass, or the assignment throws
                    // ClassCastException.
                    id = R.id.cb_rememberme;
                    AppCompatCheckBox cbRememberme = rootView.findViewById(id);
                    if (cbRememberme != null) {
                        id = R.id.cb_rememberme1;
                        AppCompatCheckBox cbRememberme1 = rootView.findViewById(id);
                        if (cbRememberme1 != null) {
                            id = R.id.et_login_passcode;
                            EditText etLoginPasscode = rootView.findViewById(id);
                            if (etLoginPasscode != null) {
                                id = R.id.et_login_userid;
                                EditText etLoginUserid = rootView.findViewById(id);
                                if (etLoginUserid != null) {
                                    id = R.id.progress_login;
                                    ProgressBar progressLogin = rootView.findViewById(id);
                                    if (progressLogin != null) {
                                        id = R.id.sf_linear;
                                        LinearLayout sfLinear = rootView.findViewById(id);
                                        if (sfLinear != null) {
                                            id = R.id.txt_remember;
                                            TextView txtRemember = rootView.findViewById(id);
                                            if (txtRemember != null) {
                                                // The argument order must match the constructor:
                                                return new CustomLoginBinding((FrameLayout) rootView, btnLoginLogin, btnLoginRegister, btnLoginSkip, cbRememberme, cbRememberme1, etLoginPasscode, etLoginUserid, progressLogin, sfLinear, txtRemember);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with et_login_userid missing, the passcode lookup has already succeeded and id
        // holds R.id.et_login_userid. The progress_login, sf_linear and txt_remember lookups are
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the inflated root's layout_ attributes have nothing to build layout
        // params from.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean isAttachedToRoot) {
        // false keeps the inflated root as the returned view. viewGroup must be non-null when
        // isAttachedToRoot is true, because addView is called on it.
        View root = layoutInflater.inflate(R.layout.fragment_custom_login, viewGroup, false);
        if (isAttachedToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The same FrameLayout that bind cast. It stays fixed for the binding's lifetime because
        // the field is final.
        return rootView;
    }
}
