/*
 * Screen for adding a playlist by name, URL and optional EPG URL, saving it as a local connection
 * and, when an online user is logged in, also posting it to a server. A click on the add button
 * runs validateInputs, then checkPlaylistNameAndSubmit, which reads the saved connections on a
 * background thread and rejects a duplicate name. Next comes submitPlaylist, which sets m3uName
 * and m3uURl and starts PlaylistAddTask. That task inserts the connection, then either sends the
 * online request through onlineCallback or goes straight to finishWithResult. The host activity is
 * cast in onCreate and used by every later step, and the views are bound in onCreateView before
 * any click can arrive.
 */
package com.ixsalin.iptv.android.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.PlaylistLoginActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.OnlineUserModel;
import com.rampant.car.smart.player.R;

import app.connection.dao.DatabaseAccess;
import app.network.callback.ApiCallback;
import app.network.task.BackgroundTask;
import app.network.task.HttpRequest;
import app.utils.AppUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.Nullable;

public class LoginPlaylistFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "LoginPlaylistFragment";
    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back into
     * mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private EditText et_playlist_name;
    private EditText et_playlist_url;
    private EditText et_epgxml_url;
    private TextView btn_add_playlist;
    private TextView btn_show_playlist, txt_remember;
    private ProgressBar progress_m3u;
    private LinearLayout ll_default_profile_selection, sf_linear;
    /**
     * Fixed values written into every new connection by addPlaylistToLocalDatabase. epgEnableURL
     * is set there only when the EPG field is not empty, and exDate of -1 is stored as the expire
     * date.
     */
    private String vodUrl = "";
    private String epgEnableURL = "";
    private String epgEnable = "Normal";
    private String channelNumber = "Yes";
    private long exDate = -1L;
    /**
     * Loaded each time the view is created. When it holds a user id, PlaylistAddTask also posts
     * the playlist to the online list.
     */
    private OnlineUserModel onlineUser;
    private PlaylistLoginActivity activity;
    /**
     * Set by submitPlaylist just before PlaylistAddTask starts. Both the local insert and the form
     * body in onlineCallback read them.
     */
    private String m3uURl;
    private String m3uName;
    private String m3uEpgValue = "0";
    private String mParam1;
    private String mParam2;

    public LoginPlaylistFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LoginPlaylistFragment.
     */
    public static LoginPlaylistFragment newInstance(String param1, String param2) {
        LoginPlaylistFragment fragment = new LoginPlaylistFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        // Later steps call loadScreen and read remoteConfig on it, so it must be set here before
        // any click.
        activity = (PlaylistLoginActivity) getActivity();
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_login_playlist_fragment, container, false);
        findAllIds(rootView);
        loadOnlineUser();
        return rootView;
    }

    private void loadOnlineUser() {
        onlineUser = MyApplication.getInstance().getPrefManager().getOnlineUser();
    }

    private void findAllIds(View v) {
        et_playlist_name = v.findViewById(R.id.et_playlist_name);
        et_playlist_url = v.findViewById(R.id.et_playlist_url);
        et_epgxml_url = v.findViewById(R.id.et_epgxml_url);
        btn_add_playlist = v.findViewById(R.id.btn_add_playlist);
        btn_show_playlist = v.findViewById(R.id.btn_show_playlist);
        progress_m3u = v.findViewById(R.id.progress_m3u);
        ll_default_profile_selection = v.findViewById(R.id.ll_default_profile_selection);
        sf_linear = v.findViewById(R.id.sf_linear);
        txt_remember = v.findViewById(R.id.txt_remember);
        btn_add_playlist.setOnClickListener(this);
        btn_show_playlist.setOnClickListener(this);
        // With the default-profile option on, the selection row is shown, and both the remember
        // text and the row toggle sf_linear's selected state. Focus then moves from the EPG field
        // to that row instead of to the add button.
        if (LoginPortalFragment.isDefaultProfileEnabled(MyApplication.getAppContext())) {
            ll_default_profile_selection.setVisibility(View.VISIBLE);
            txt_remember.setOnClickListener(rememberView -> onRememberClick(rememberView));
            sf_linear.setOnClickListener(selectionView -> onSelectionLayoutClick(selectionView));
            et_epgxml_url.setNextFocusDownId(R.id.sf_linear);
        } else {
            et_epgxml_url.setNextFocusDownId(R.id.btn_add_playlist);
            ll_default_profile_selection.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only input that passes validateInputs reaches the duplicate-name check. On failure the
        // error already sits on the offending field.
        if (id == R.id.btn_add_playlist) {
            if (validateInputs())
                checkPlaylistNameAndSubmit();
        } else if (id == R.id.btn_show_playlist) {
            finishWithResult();
        }

    }

    @SuppressLint("StaticFieldLeak")
    private void checkPlaylistNameAndSubmit() {

        // The duplicate-name check runs before any insert. The connection list is read off the
        // main thread, and the comparison and UI work happen in onPostExecute. The add button is
        // hidden from here on, so a second press cannot start a second check.
        btn_add_playlist.setVisibility(View.GONE);
        new BackgroundTask<Void, Void>() {
            public List<ConnectionInfoModel> playlists;
            public ArrayList<String> savedPlaylistNames;

            @Override
            public Void doInBackground(Void... voids) {
                playlists = DatabaseAccess.getInstance(activity).getAllConnections();
                return null;
            }

            @Override
            public void onPostExecute(Void s) {
                super.onPostExecute(s);

                // With no saved connections, no name can clash, so control falls straight through
                // to submitPlaylist.
                if (playlists != null && !playlists.isEmpty()) {

                    savedPlaylistNames = new ArrayList<>();
                    for (ConnectionInfoModel model : playlists) {
                        savedPlaylistNames.add(model.getFriendly_name());
                    }
                    if (savedPlaylistNames != null && !savedPlaylistNames.isEmpty()) {
                        boolean isNameExists = false;
                        for (String name : savedPlaylistNames) {
                            // The name match ignores case, so "News" and "news" count as
                            // duplicates. A saved connection with a null friendly name matches
                            // nothing.
                            if (et_playlist_name.getText().toString().equalsIgnoreCase(name)) {
                                isNameExists = true;
                                break;
                            }
                        }

                        // The add button hidden before the check is shown again, so the user can
                        // correct the name and retry.
                        if (isNameExists) {
                            btn_add_playlist.setVisibility(View.VISIBLE);
                            et_playlist_name.setError(activity.getString(R.string.already_playlist_exist_error));
                            et_playlist_name.requestFocus();
                            Toast.makeText(activity, "" + activity.getString(R.string.already_playlist_exist_error), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                }
                // This runs in onPostExecute, on the thread that delivers the result, so
                // submitPlaylist can read the EditText fields.
                submitPlaylist();
            }
        }.execute();
    }

    private void finishWithResult() {
        activity.loadScreen(2);
    }

    /**
     * Only the first failing field gets an error, and the name is checked before the URL. For
     * example, an empty name leaves the URL unchecked. A URL of "example com" fails for its space,
     * and "localhost" fails for having no dot. An empty URL already fails the dot test.
     */
    private boolean validateInputs() {
        boolean isValid = true;
        EditText invalidEditText = null;

        if (et_playlist_name.getText().toString().length() <= 0) {
            invalidEditText = et_playlist_name;
            invalidEditText.setError(activity.getString(R.string.login_enter_friendly_name));
        } else if (et_playlist_url.getText().toString().contains(" ") ||
                !et_playlist_url.getText().toString().contains(".") ||
                et_playlist_url.getText().toString().length() <= 0) {
            invalidEditText = et_playlist_url;
            invalidEditText.setError(activity.getString(R.string.login_enter_valid_url));
        }
        if (invalidEditText != null) {
            invalidEditText.requestFocus();
            isValid = false;
        }
        return isValid;
    }

    private void onRememberClick(View view) {
        // Both this and onSelectionLayoutClick flip the same selected state. When set, the new
        // playlist is saved as the default login profile.
        sf_linear.setSelected(!sf_linear.isSelected());
    }

    private void onSelectionLayoutClick(View view) {
        sf_linear.setSelected(!sf_linear.isSelected());
    }

    private void submitPlaylist() {
        String url = et_playlist_url.getText().toString();
        if (!url.contains("http://") && !url.contains("https://")) {
            url = "http://" + url;
        }
        m3uName = et_playlist_name.getText().toString();
        m3uURl = url;
        new PlaylistAddTask().execute();
    }

    @SuppressLint("StaticFieldLeak")
    public class PlaylistAddTask extends BackgroundTask<Void, Void> {
        /**
         * The private constructor means only this fragment creates the task, via submitPlaylist.
         */
        private PlaylistAddTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The add button stays hidden and the progress bar visible until the task ends, since
            // onPostExecute does not restore them.
            btn_add_playlist.setVisibility(View.GONE);
            progress_m3u.setVisibility(View.VISIBLE);
            progress_m3u.requestFocus();
        }

        @Override
        public Void doInBackground(Void... voids) {
            // When the option is on and the row is selected, the default flag is cleared on every
            // saved connection before the insert that sets it on the new one. This check reads
            // sf_linear's state again rather than a copy taken at click time.
            if (LoginPortalFragment.isDefaultProfileEnabled(MyApplication.getAppContext()) && sf_linear.isSelected()) {
                List<ConnectionInfoModel> listOfPlaylist = DatabaseAccess.getInstance(activity).getAllConnections();
                if (listOfPlaylist != null && !listOfPlaylist.isEmpty()) {
                    for (ConnectionInfoModel model : listOfPlaylist) {
                        DatabaseAccess.getInstance(activity).setDefaultLoginProfile(model, false);
                    }
                }
            }
            addPlaylistToLocalDatabase();
            return null;
        }

        @Override
        public void onPostExecute(Void s) {
            super.onPostExecute(s);

            // By this point the local insert has already happened. The online request is sent only
            // when a user with an id and a remote config both exist, using request code 11111 and
            // the URL from remote config. Otherwise the success toast shows and the screen changes
            // at once.
            if (onlineUser != null && onlineUser.getUserId() != null && activity.remoteConfig != null) {
                AppUtils.log("online123_add_m3u", String.valueOf(activity.remoteConfig.getOnlineAddM3uList()));
                new HttpRequest(activity, 11111, activity.remoteConfig.getOnlineAddM3uList(), null, onlineCallback).execute();
            } else {
                Toast.makeText(activity, "Playlist added successfully.", Toast.LENGTH_SHORT).show();
                finishWithResult();
            }


        }
    }


    private void addPlaylistToLocalDatabase() {

        if (!et_epgxml_url.getText().toString().equals("")) {
            Log.e(TAG, "addPlaylistToLocalDatabase: if 1");
            String url = et_epgxml_url.getText().toString();
            if (!url.contains("http://") && !url.contains("https://")) {
                Log.e(TAG, "addPlaylistToLocalDatabase: if 2");
                url = "http://" + url;
            } else
                Log.e(TAG, "addPlaylistToLocalDatabase: if 3");
            epgEnableURL = url;
        } else {
            Log.e(TAG, "addPlaylistToLocalDatabase: else");
        }
        Log.e(TAG, "addPlaylistToLocalDatabase: et_epgxml_url:" + epgEnableURL);
        ConnectionInfoModel m3uModel = new ConnectionInfoModel();
        m3uModel.setFriendly_name(m3uName);
        // The stored domain URL is passed through AppUtils.normalizeUrl. The online request
        // instead sends m3uURl as prefixed by submitPlaylist.
        m3uModel.setDomain_url(AppUtils.normalizeUrl(m3uURl));
        m3uModel.setEpg_url(epgEnableURL);
        m3uModel.setVod_url(vodUrl);
        m3uModel.setType("playlist");
        m3uModel.setEpg_mode(epgEnable);
        m3uModel.setEpg_offset(m3uEpgValue);
        m3uModel.setGroup_channel_numbering(channelNumber);
        m3uModel.setOnline(false);
        m3uModel.setExpire_date(exDate);
        Log.e(TAG, "addPlaylistToLocalDatabase: model:" + m3uModel);
        // True only when the default-profile option is enabled and the selection row is selected,
        // matching the condition under which the other connections were cleared.
        m3uModel.setIs_default_login_profile(LoginPortalFragment.isDefaultProfileEnabled(MyApplication.getAppContext()) && sf_linear.isSelected());

        DatabaseAccess.getInstance(activity).insertConnection(m3uModel);
    }

    /**
     * Callback for the online add request. onResponse stores the error flag and status from the
     * JSON reply, and onSuccess acts on whatever was stored. A reply without an "error" key, or
     * one that fails to parse, leaves error false and so counts as success.
     */
    public ApiCallback onlineCallback = new ApiCallback() {
        private boolean error;
        public String status = "";

        @Override
        public HashMap<String, String> getHeaders() {
            return null;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onStreamResponse(@Nullable InputStream inputStream) {

        }

        @Override
        public void onResponse(String response) {
            try {
                JSONObject object = new JSONObject(response);
                if (object.has("error")) {
                    error = object.getBoolean("error");

                }
                if (object.has("status")) {
                    status = object.getString("status");
                }

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }

        @Override
        public RequestBody getRequestBody() {
            MultipartBody.Builder requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            // onlineUser and its id are non-null here, because the request is only sent after the
            // check in PlaylistAddTask.onPostExecute. The form carries the user id, the prefixed
            // playlist URL and its name.
            requestBody.addFormDataPart("userid", onlineUser.getUserId());
            requestBody.addFormDataPart("url", m3uURl);
            requestBody.addFormDataPart("name", m3uName);
            return requestBody.build();
        }

        @Override
        public void onError(String erMsg, int erCode) {
            // The playlist stays saved locally even when the online add fails. Only the failure
            // toast differs from the success path.
            finishWithResult();
            Toast.makeText(activity, activity.getString(R.string.str_can_not_add_to_online_server), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onSuccess() {
            // The server answers {"error":true} when it did not take the playlist.
            if (error) {
                // The server's status string is passed on as the error message, with code 0.
                onError(status, 0);
                return;
            }
            Toast.makeText(activity, "Playlist added successfully.", Toast.LENGTH_SHORT).show();
            finishWithResult();
        }
    };
}
