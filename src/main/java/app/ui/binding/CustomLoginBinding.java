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

/**
 * Binds fragment_custom_login: three action texts, two remember-me checkboxes, the user id and
 * passcode fields, a progress bar, a layout and a label, all required, under a FrameLayout root.
 */
public final class CustomLoginBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView btnLoginLogin;
    @NonNull
    public final TextView btnLoginRegister;
    @NonNull
    public final TextView btnLoginSkip;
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
     * Lookups go in a fixed order; the first one to return null stops the chain and its id is
     * reported in the exception.
     */
    @NonNull
    public static CustomLoginBinding bind(@NonNull View rootView) {
        int i = R.id.btn_login_login;
        TextView btnLoginLogin2 = (TextView) rootView.findViewById(i);
        if (btnLoginLogin2 != null) {
            i = R.id.btn_login_register;
            TextView btnLoginRegister2 = (TextView) rootView.findViewById(i);
            if (btnLoginRegister2 != null) {
                i = R.id.btn_login_skip;
                TextView btnLoginSkip2 = (TextView) rootView.findViewById(i);
                if (btnLoginSkip2 != null) {
                    i = R.id.cb_rememberme;
                    AppCompatCheckBox cbRememberme2 = (AppCompatCheckBox) rootView.findViewById(i);
                    if (cbRememberme2 != null) {
                        // A second checkbox with its own id; both checkboxes must be present, and
                        // each is bound separately.
                        i = R.id.cb_rememberme1;
                        AppCompatCheckBox cbRememberme12 = (AppCompatCheckBox) rootView.findViewById(i);
                        if (cbRememberme12 != null) {
                            // EditText fields; if the layout used some other view type for these
                            // ids, the cast would throw ClassCastException.
                            i = R.id.et_login_passcode;
                            EditText etLoginPasscode2 = (EditText) rootView.findViewById(i);
                            if (etLoginPasscode2 != null) {
                                i = R.id.et_login_userid;
                                EditText etLoginUserid2 = (EditText) rootView.findViewById(i);
                                if (etLoginUserid2 != null) {
                                    i = R.id.progress_login;
                                    ProgressBar progressLogin2 = (ProgressBar) rootView.findViewById(i);
                                    if (progressLogin2 != null) {
                                        i = R.id.sf_linear;
                                        LinearLayout sfLinear2 = (LinearLayout) rootView.findViewById(i);
                                        if (sfLinear2 != null) {
                                            i = R.id.txt_remember;
                                            TextView txtRemember2 = (TextView) rootView.findViewById(i);
                                            if (txtRemember2 != null) {
                                                // The argument order must match the constructor:
                                                // cbRememberme12 feeds the cbRememberme1 field.
                                                return new CustomLoginBinding((FrameLayout) rootView, btnLoginLogin2, btnLoginRegister2, btnLoginSkip2, cbRememberme2, cbRememberme12, etLoginPasscode2, etLoginUserid2, progressLogin2, sfLinear2, txtRemember2);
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
        // Only reached after a null lookup; the resource name of that id becomes part of the
        // message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CustomLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean isAttachedToRoot) {
        // Inflated without attaching, so the parent only supplies layout params; any attaching
        // happens in the next step.
        View root = layoutInflater.inflate(R.layout.fragment_custom_login, viewGroup, false);
        if (isAttachedToRoot) {
            // A true flag with a null parent throws a NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
