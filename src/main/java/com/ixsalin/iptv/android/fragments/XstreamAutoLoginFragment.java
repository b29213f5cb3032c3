/*
 * Runs a sign-in screen for portal accounts: it builds a DNS server list from the remote config,
 * tries an automatic sign-in with a stored connection, and otherwise posts a typed friendly name,
 * username and password to a server's player_api.php endpoint. Startup goes onCreateView, then
 * initViews, then initDnsAndLogin, which picks loginWithDefaultConnection or ConnectionLoadTask. A
 * manual sign-in goes through onClick to loginWithCurrentDns or the dropdown branch. Each request
 * uses one of two ApiCallback factories: the login callback stores a new connection, and the
 * account-status callback only checks an existing one. Both hand the result to goNext, which opens
 * the next screen and finishes the activity. dnsIndex, dnsTotalCount, selectedConnection,
 * retryPending and the credential fields are shared between the fragment and the callbacks through
 * static accessors.
 */
package com.ixsalin.iptv.android.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.activities.CustomLoginActivity;
import com.ixsalin.iptv.android.activities.DashBoardActivity;
import com.ixsalin.iptv.android.activities.FetchDataActivity;
import com.ixsalin.iptv.android.activities.PlaylistLoginActivity;
import com.ixsalin.iptv.android.activities.SettingsFragmentActivity;
import com.ixsalin.iptv.android.activities.SplashActivity;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.DnsModel;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;
import com.rampant.car.smart.player.R;

import app.network.callback.ApiCallback;
import app.network.task.BackgroundTask;
import app.network.task.HttpRequest;
import app.network.config.ConfigFetcher;
import app.ui.vodseries.PopupListAdapter;
import app.ui.vodseries.ServerListAdapter;
import app.dialogs.DialogListeners;
import app.dialogs.ImageLoader;
import app.connection.dao.DatabaseAccess;
import app.utils.AppUtils;
import app.utils.AppConstants;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.Nullable;

public class XstreamAutoLoginFragment extends Fragment implements View.OnClickListener {
    private static final String LOG_TAG = "XstreamAutoLoginFrag";
    /**
     * Static, so one dialog reference is shared by every instance; showDnsDialog assigns it, and
     * its item listener dismisses whatever dialog the field holds at tap time.
     */
    public static Dialog dialog;
    /**
     * Set in onCreate by casting the host; if the fragment is attached to any other activity type,
     * the cast throws ClassCastException.
     */
    private CustomLoginActivity activity;
    /**
     * The credentials and friendly name for the current attempt. They come from the form on a
     * manual sign-in or from a stored connection on auto-login; getRequestBody and
     * addPlaylistLocally read them when the request is built and when the row is saved.
     */
    private String username;
    private String password;
    private String friendlyName;
    /**
     * Fixed values copied into every connection that addPlaylistLocally creates; nothing in the
     * fragment changes them.
     */
    private String epgMode = "Normal";
    private String channelNumbering = "Yes";
    private TextView loginButton;
    private EditText friendlyNameField;
    private EditText usernameField;
    private EditText passwordField;
    private TextView userListButton;
    /**
     * Copy of the remote config's DNS array, rebuilt by each initDnsAndLogin call; it stays null
     * while remoteConfig is null, and loginWithCurrentDns and the server row check for that.
     */
    private ArrayList<DnsModel> dnsList;
    /**
     * Index into dnsList of the server being tried. The dropdown popup sets it, a manual
     * non-dropdown sign-in resets it to 0, failing callbacks advance it, and it returns to 0 once
     * every server has failed.
     */
    private int dnsIndex = 0;
    /**
     * Connection that goNext opens after a successful response. The default-profile and
     * recent-connection lookups fill it, a manual login click clears it, and the login callback
     * fills it only when it is still null.
     */
    private ConnectionInfoModel selectedConnection;
    private TextView vpnButton;
    /**
     * Read once when the fragment is constructed, read again in initViews, and replaced after a
     * DNS refresh.
     */
    private RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
    private FrameLayout vpnLayout;
    /**
     * How many servers the current attempt may cycle through. It is 1 when a stored connection is
     * retried and dnsList.size() for a manual sign-in; the callbacks stop retrying when dnsIndex
     * reaches it.
     */
    private int dnsTotalCount;
    private ProgressBar mainProgress;
    private LinearLayout mainDataLayout;
    private ProgressBar loginProgress;
    private ImageView appLogo;

    private LinearLayout defaultProfileLayout;
    private LinearLayout rememberCheck;
    private TextView rememberText;
    /**
     * Filled on a background thread by loginWithDefaultConnection and read in that task's
     * onPostExecute.
     */
    public List<ConnectionInfoModel> connections;
    private String pendingValue;
    private String pendingDomain;
    /**
     * The popup currently on screen; showServerPopup dismisses it before building a new one, and
     * the item listener closes it.
     */
    private PopupWindow serverPopup;
    /**
     * Raw argument strings from newInstance; onCreateView turns them into dropdownEnabled and
     * profileLabel.
     */
    private String dropdownFlag;
    private String profileLabelArgument;
    /**
     * True only in dropdown mode. It picks the layout, requires a chosen server in validateInputs,
     * and stops the callbacks from moving on to another server after a failure.
     */
    private boolean dropdownEnabled = false;
    private boolean firstLoad = true;
    private TextView vpnServerNameText;
    private RelativeLayout serverNameLayout;
    private String savedValue;
    /**
     * Parsed from exp_date in a server reply and written into the connection that
     * addPlaylistLocally creates next.
     */
    private long expiryDate;
    private String profileLabel = "";
    /**
     * Raised after a failed attempt while default profiles are enabled, so the next
     * loginWithCurrentDns call sends the account-status check instead of the login request; a
     * manual login click lowers it.
     */
    private boolean retryPending = false;

    /**
     * Replaces any open popup with a list as wide as the anchor. A tap sets dnsIndex to the row
     * position, which matches dnsList because onClick builds the titles in dnsList order, and
     * shows that title in the server field.
     */
    private void showServerPopup(ArrayList<String> items, View anchorView) {
        if (serverPopup != null) {
            serverPopup.dismiss();
        }

        LayoutInflater inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.layout_popup, null);
        RecyclerView recycler = popupView.findViewById(R.id.recycler_popup);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The final true makes the popup focusable, so its list takes key focus away from the
        // screen behind it.
        serverPopup = new PopupWindow(popupView, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        PopupListAdapter adapter = new PopupListAdapter(activity, items, new PopupListAdapter.PopupItemListener() {
            @Override
            public void onItemClick(PopupListAdapter.PopupViewHolder holder, int position) {
                // The dropdown branch of onClick reads this index when the login button is
                // pressed.
                dnsIndex = position;
                String item = items.get(position);
                vpnServerNameText.setText(item);
                serverPopup.dismiss();
            }
        });
        recycler.setAdapter(adapter);

        // serverPopup was assigned just above, so in practice this guard turns on anchorView
        // alone.
        if (serverPopup != null && anchorView != null) {
            serverPopup.showAsDropDown(anchorView, 0, 0);
        }
    }

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_DROPDOWN = "param1";
    private static final String ARG_PROFILE_LABEL = "param2";


    /**
     * Factory that stores both values as strings in the arguments, so they are restored with the
     * fragment. A dropdown value of "true" (any case) turns dropdown mode on; any other value,
     * including null, leaves it off.
     */
    public static XstreamAutoLoginFragment newInstance(String dropdown, String profileLabel) {
        XstreamAutoLoginFragment fragment = new XstreamAutoLoginFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DROPDOWN, dropdown);
        args.putString(ARG_PROFILE_LABEL, profileLabel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here rather than in onCreateView, so the activity reference is ready before any
        // view or task code runs.
        activity = (CustomLoginActivity) getActivity();
        if (getArguments() != null) {
            dropdownFlag = getArguments().getString(ARG_DROPDOWN);
            profileLabelArgument = getArguments().getString(ARG_PROFILE_LABEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Example: "TRUE" or "true" selects the dropdown layout; null, "yes" or "1" select the
        // plain layout.
        dropdownEnabled = dropdownFlag != null && dropdownFlag.equalsIgnoreCase("true");
        profileLabel = profileLabelArgument;
        View view;
        if (dropdownEnabled) {
            view = inflater.inflate(R.layout.fragment_xstream_autologin_withdropdown, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_xstream_autologin, container, false);
        }

        // The order matters: initDnsAndLogin loads the logo into appLogo and may start tasks that
        // touch the progress and form views, so initViews must bind them first.
        initViews(view);
        initDnsAndLogin();
        return view;
    }

    /**
     * Does nothing while remoteConfig is null. Otherwise it loads the logo, rebuilds dnsList from
     * the config and, if auto-login is on in preferences, starts either the default-profile check
     * or the most recent connection. refreshDns calls it again, so a refresh can start a new
     * auto-login attempt.
     */
    private void initDnsAndLogin() {
        if (remoteConfig != null) {
            ImageLoader.loadImage(activity, "app_logo", appLogo, R.drawable.logo_wide);
            // A new list on every call, so a refreshed config replaces the old servers instead of
            // adding to them.
            dnsList = new ArrayList<>();
            dnsList.addAll(remoteConfig.getDnsArray());
            AppUtils.log("XstreamAutoLoginFragdnsarray123_", remoteConfig.getDnsArray() + "");
            if (MyApplication.getInstance().getPrefManager().isAutoLoginEnabled()) {
                if (LoginPortalFragment.isDefaultProfileEnabled(remoteConfig)) {
                    loginWithDefaultConnection();
                } else {
                    new ConnectionLoadTask().execute();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Binds the views of whichever layout was inflated, prefills saved credentials and wires the
     * listeners. dropdownEnabled must already be set, because the server-name views exist only in
     * the dropdown layout.
     */
    private void initViews(View view) {
        // Reread so the default-profile and VPN checks below use the current config.
        remoteConfig = MyApplication.getRemoteConfig();
        vpnLayout = view.findViewById(R.id.fl_vpn);
        vpnButton = view.findViewById(R.id.btn_vpn);
        userListButton = view.findViewById(R.id.btn_user_list);
        usernameField = view.findViewById(R.id.et_user_name);
        passwordField = view.findViewById(R.id.et_password);
        loginButton = view.findViewById(R.id.btn_login);
        friendlyNameField = view.findViewById(R.id.et_xstream_name);
        loginProgress = view.findViewById(R.id.progress_login);
        mainProgress = view.findViewById(R.id.progress_main);
        mainDataLayout = view.findViewById(R.id.ll_main_data);
        appLogo = view.findViewById(R.id.app_logo);
        defaultProfileLayout = view.findViewById(R.id.ll_default_profile_selection);
        rememberCheck = view.findViewById(R.id.sf_linear);
        rememberText = view.findViewById(R.id.txt_remember);
        // These preferences are written by the login callback after the server reports an active
        // account, so the last accepted credentials appear here.
        usernameField.setText(MyApplication.getInstance().getPrefManager().getSavedUsername());
        passwordField.setText(MyApplication.getInstance().getPrefManager().getSavedPassword());
        // In the plain layout vpnServerNameText and serverNameLayout stay null; validateInputs
        // reads the text only in dropdown mode.
        if (dropdownEnabled) {
            vpnServerNameText = view.findViewById(R.id.tv_vpn_server_name);
            serverNameLayout = view.findViewById(R.id.rl_server_name);
            serverNameLayout.setOnClickListener(this);
        }

        // Both the label and the container flip the same selected state on rememberCheck.
        // addPlaylistLocally and the callbacks read that state to decide whether the new
        // connection becomes the default profile.
        if (LoginPortalFragment.isDefaultProfileEnabled(remoteConfig)) {
            defaultProfileLayout.setVisibility(View.VISIBLE);
            rememberText.setOnClickListener(v -> toggleDefaultProfileSelection(v));
            rememberCheck.setOnClickListener(v -> toggleRememberCheck(v));
        } else {
            defaultProfileLayout.setVisibility(View.GONE);
        }
        loginButton.setOnClickListener(this);
        userListButton.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                // A null model makes goNext take its PlaylistLoginActivity branch and finish this
                // activity.
                openConnection(XstreamAutoLoginFragment.this, null);
            }
        });
        // Sends the same extras as openVpnSettings, but starts the activity through requireContext
        // instead of the fragment.
        vpnButton.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                Log.e(LOG_TAG, "onClick: called");
                Intent intent = new Intent(activity, SettingsFragmentActivity.class);
                intent.putExtra("req_name", AppConstants.VPN_SETTINGS);
                intent.putExtra("req_tag", 19);
                requireContext().startActivity(intent);
            }
        });
        setupVpnButton();
        setupRefreshDnsButton(view);
    }

    /**
     * Reads the config again instead of using the field. The VPN entry is visible only when the
     * config turns the VPN on and AppUtils reports it available; both other cases hide it.
     */
    private void setupVpnButton() {
        RemoteConfigModel remoteConfig = MyApplication.getRemoteConfig();
        if (remoteConfig != null && remoteConfig.isIs_vpn_on()) {
            if (AppUtils.isVpnAvailable(remoteConfig)) {
                vpnLayout.setVisibility(View.VISIBLE);
                vpnLayout.setOnClickListener(this::openVpnSettings);
            } else {
                vpnLayout.setVisibility(View.GONE);
            }
        } else {
            vpnLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the settings screen on its VPN page; req_name and the tag 19 are the extras
     * SettingsFragmentActivity receives.
     */
    private void openVpnSettings(View view) {
        Intent intent = new Intent(activity, SettingsFragmentActivity.class);
        intent.putExtra("req_name", AppConstants.VPN_SETTINGS);
        intent.putExtra("req_tag", 19);
        startActivity(intent);
    }

    /**
     * Picks the next screen. With auto-login on and a model present, an offline connection goes to
     * the fetch screen after its data is cleared, and an online one goes to the dashboard. Any
     * other case, including a null model, opens PlaylistLoginActivity. Every path ends by
     * finishing the activity.
     */
    private void goNext(ConnectionInfoModel connectionInfoModel) {

        Log.e(LOG_TAG, "goNext: called----------------1" + (connectionInfoModel == null ? " model is null " : connectionInfoModel.toString()));
        Intent intent;
        if (MyApplication.getInstance().getPrefManager().isAutoLoginEnabled() && connectionInfoModel != null) {
            Log.e(LOG_TAG, "goNext: called----------------2");
            // Queued before the online check so that fields changed by the callers, such as the
            // online flag, are persisted whichever branch follows.
            saveConnection(connectionInfoModel);
            boolean isOffline = !connectionInfoModel.isOnline();
            Log.e(LOG_TAG, "goNext: called----------------3");

            if (isOffline) {
                Log.e(LOG_TAG, "goNext: called----------------4");
                // The fetch screen finishes the activity itself
                openFetchDataScreen(connectionInfoModel);
                return;

            } else {
                if (LoginPortalFragment.isDefaultProfileEnabled(remoteConfig)) {
                    // Stamping the current time lets the 12-hour check in
                    // loginWithDefaultConnection treat this connection as online next time; the
                    // second save writes the new stamp.
                    connectionInfoModel.setLast_live_updated_time(System.currentTimeMillis());
                    saveConnection(connectionInfoModel);
                }
                Log.e(LOG_TAG, "goNext: called----------------5");

                intent = new Intent(activity, DashBoardActivity.class);
                intent.putExtra("connectionInfoModel", connectionInfoModel);
                startActivity(intent);

            }
        } else {
            Log.e(LOG_TAG, "goNext: called----------------6");
            // isfromautologin is always true here; is_logout_or_switch_p carries whether default
            // profiles are enabled.
            activity.startActivity(new Intent(activity, PlaylistLoginActivity.class).putExtra("isfromautologin", true).putExtra("is_logout_or_switch_p", LoginPortalFragment.isDefaultProfileEnabled(remoteConfig)));

        }
        activity.finish();

    }

    @SuppressLint("StaticFieldLeak")
    private void saveConnection(ConnectionInfoModel connectionInfoModel) {


        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                DatabaseAccess.getInstance(activity).updateConnection(connectionInfoModel);

                return null;
            }
        }.execute();

    }

    @SuppressLint("StaticFieldLeak")
    private void openFetchDataScreen(ConnectionInfoModel connectionInfoModel) {


        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                DatabaseAccess.getInstance(activity).clearConnectionData(connectionInfoModel);
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                Intent intent = new Intent(activity, FetchDataActivity.class);
                intent.putExtra("connectionInfoModel", connectionInfoModel);
                XstreamAutoLoginFragment.this.startActivity(intent);
                activity.finish();
            }
        }.execute();

    }


    /**
     * Builds a portal connection from the current friendly name, username, password, EPG defaults
     * and expiry, and inserts it straight away on the calling thread. The row is marked offline,
     * so goNext later routes it through the fetch screen.
     */
    private ConnectionInfoModel addPlaylistLocally(String selectedDNSUrl, String resolvebeforedomain) {
        Log.e(LOG_TAG, "addPlaylistToLocalDatabase: called.........");
        ConnectionInfoModel connectionInfoModel = new ConnectionInfoModel();
        connectionInfoModel.setFriendly_name(friendlyName);
        // Stored in normalized form; the login callback normalizes the same URL again when it
        // looks the row up by friendly name and domain.
        connectionInfoModel.setDomain_url(AppUtils.normalizeUrl(selectedDNSUrl));
        connectionInfoModel.setUsername(username);
        connectionInfoModel.setPassword(password);
        connectionInfoModel.setType("portal");
        connectionInfoModel.setEpg_mode(epgMode);
        connectionInfoModel.setEpg_offset("0");
        connectionInfoModel.setGroup_channel_numbering(channelNumbering);
        connectionInfoModel.setOnline(false);
        connectionInfoModel.setExpire_date(expiryDate);
        // Keeps the server URL exactly as the config lists it. Both auto-login paths compare this
        // value with dnsList to decide whether a stored connection still belongs to a configured
        // server.
        connectionInfoModel.setResolvebeforedomain(resolvebeforedomain);
        // Becomes the default profile only when the feature is enabled and the remember option is
        // selected at insert time.
        connectionInfoModel.setIs_default_login_profile(LoginPortalFragment.isDefaultProfileEnabled(remoteConfig) && rememberCheck.isSelected());
        DatabaseAccess.getInstance(activity).insertConnection(connectionInfoModel);
        return connectionInfoModel;

    }


    /**
     * Inside the tapped view, findViewById also matches the view itself, so the second lookup
     * returns the same button. Without a view nothing is wired.
     */
    private void setupRefreshDnsButton(View view) {
        if (view != null) {
            View refreshButton = view.findViewById(R.id.btnRefreshDns);
            refreshButton.findViewById(R.id.btnRefreshDns).setOnClickListener(v -> refreshDns(refreshButton, v));
        }
    }

    /**
     * Disables the refresh button and dims it to half opacity, then fetches the main config.
     * onResponse decodes the reply and swaps in a new DNS list; onSuccess saves the config and
     * reruns initDnsAndLogin; onError restores the button and shows a toast.
     */
    private void refreshDns(View refreshButton, View v) {

        refreshButton.setClickable(false);
        refreshButton.setFocusable(false);
        refreshButton.setAlpha(0.5f);

        new ConfigFetcher().fetch(requireContext(), remoteConfig.getMain_config_url(), new ApiCallback() {
            // Set by onResponse when decoding or parsing throws; onSuccess reads it and hands
            // control to onError.
            private boolean parseFailed = false;

            @Override
            public void onSuccess() {
                // A reply that could not be decoded or parsed fails like a failed fetch
                if (parseFailed) {
                    onError(null, -1);
                    return;
                }
                Toast.makeText(requireContext(), "DNS Refreshed Successfully", Toast.LENGTH_SHORT).show();
                refreshButton.setClickable(true);
                refreshButton.setFocusable(true);
                refreshButton.setAlpha(1.0f);
                // The config is written to preferences as JSON, now with any DNS list set in
                // onResponse, and the field is then reread from the application.
                MyApplication.getInstance().getPrefManager().setRemoteConfigJson(new Gson().toJson(remoteConfig));
                remoteConfig = MyApplication.getRemoteConfig();
                // Rebuilds dnsList from the refreshed config and may start an auto-login attempt,
                // as at startup.
                runInitDnsAndLogin(XstreamAutoLoginFragment.this);
            }

            @Override
            public void onResponse(@Nullable String response) {
                /*
                 * If fetching the DNS list fails, the refresh button is
                 * re-enabled in onError.
                 * */
                if (remoteConfig != null) {
                    // Number of Base64 layers wrapped around the reply; -1 skips parsing. Example:
                    // 2 decodes the text twice before JSON parsing, and 0 parses it as received.
                    long encLevel = remoteConfig.getEnc_level();
                    if (response != null && !response.equalsIgnoreCase("") && encLevel != -1) {
                        // Receives the raw reply before any layer is removed.
                        SplashActivity.handleConfigResponse(response, requireContext());
                        try {
                            for (long i = 0; i < encLevel; i++) {
                                byte[] data = Base64.decode(response, Base64.DEFAULT);
                                // Convert byte array back to String
                                response = new String(data, StandardCharsets.UTF_8);
                            }
                            AppUtils.log("config123_ssss", response + "");
                            JSONObject jsonObject = new JSONObject(response);
                            // The list is replaced only when app_dns is a JSON array. Entries
                            // without url are skipped, and a missing dns_title becomes an empty
                            // string. Example: [{"url":"a"},{"dns_title":"b"}] yields one server,
                            // with URL a and an empty title.
                            if (jsonObject.has("app_dns") && jsonObject.get("app_dns") instanceof JSONArray) {
                                JSONArray appDns = jsonObject.getJSONArray("app_dns");
                                ArrayList<DnsModel> dnsModelArrayList = new ArrayList<>();
                                if (appDns != null) {
                                    for (int i = 0; i < appDns.length(); i++) {
                                        JSONObject dnsObject = appDns.getJSONObject(i);
                                        if (dnsObject.has("url")) {
                                            dnsModelArrayList.add(new DnsModel.Builder().withDnsTitle(dnsObject.has("dns_title") ? dnsObject.getString("dns_title") : "").withUrl(dnsObject.getString("url")).build());
                                        }
                                    }
                                }
                                remoteConfig.setDnsArray(dnsModelArrayList);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            parseFailed = true;
                        }
                    }
                }

            }

            @Override
            public void onStreamResponse(@Nullable InputStream inputStream) {

            }

            @Override
            public void onStart() {

            }

            @Nullable
            @Override
            public HashMap<String, String> getHeaders() {
                return null;
            }

            @Override
            public void onError(@Nullable String message, int code) {
                refreshButton.setClickable(true);
                refreshButton.setFocusable(true);
                refreshButton.setAlpha(1.0f);
                Toast.makeText(requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }

            @Nullable
            @Override
            public RequestBody getRequestBody() {
                return null;
            }
        }, null);
    }

    /**
     * Static entry point used from the anonymous task; as a side effect it sets selectedConnection
     * on a match.
     */
    public static boolean hasDefaultConnection(XstreamAutoLoginFragment fragment, List<ConnectionInfoModel> connectionInfoModelList) {
        return fragment.findDefaultConnection(connectionInfoModelList);
    }

    /**
     * Logs every non-null connection, then returns true for the first one flagged as the default
     * profile and makes it selectedConnection. When none is flagged it returns false and leaves
     * selectedConnection untouched.
     */
    private boolean findDefaultConnection(List<ConnectionInfoModel> connectionInfoModelList) {

        for (ConnectionInfoModel connectionInfoModel : connectionInfoModelList) {
            if (connectionInfoModel != null) {
                Log.e(LOG_TAG, "checkifdefaultconnection: connectionlis-->" + connectionInfoModel.toString());
            }
        }

        for (ConnectionInfoModel connection : connectionInfoModelList) {
            if (connection.isIs_default_login_profile()) {
                selectedConnection = connection;
                return true;
            }
        }
        return false;
    }

    @SuppressLint("StaticFieldLeak")
    private void loginWithDefaultConnection() {

        Log.e(LOG_TAG, "handledefaultlogin: ..........1");

        new BackgroundTask<Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {

                connections = new ArrayList<>();
                connections = DatabaseAccess.getInstance(activity).getAllConnections();

                return null;
            }


            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                if (!(connections == null || connections.isEmpty())) {

                    Log.e(LOG_TAG, "handledefaultlogin: ..........2");

                    // selectedConnection is set as a side effect of the first condition, so the
                    // later null check depends on this evaluation order.
                    if (hasDefaultConnection(XstreamAutoLoginFragment.this, connections) && !activity.skipDefaultLogin && selectedConnection != null) {

                        Log.e(LOG_TAG, "handledefaultlogin: ..........3:" + selectedConnection.getLast_live_updated_time());


                        // A connection refreshed within the last 12 hours counts as online
                        if (selectedConnection.getLast_live_updated_time() != -1 && System.currentTimeMillis() - selectedConnection.getLast_live_updated_time() < 43200000L) {
                            Log.e(LOG_TAG, "handledefaultlogin: ..........4");


                            selectedConnection.setOnline(true);
                        } else {
                            Log.e(LOG_TAG, "handledefaultlogin: ..........5");


                            selectedConnection.setOnline(false);
                        }
                        ArrayList<String> dnsUrls = new ArrayList<>();

                        for (DnsModel dnsModel : dnsList) {
                            dnsUrls.add(dnsModel.getUrl());
                        }


                        // Matched against the raw URLs from the config, because
                        // resolvebeforedomain holds the server URL before normalization.
                        if (dnsUrls.contains(selectedConnection.getResolvebeforedomain())) {

                            Log.e(LOG_TAG, "handledefaultlogin: ..........6");


                            username = selectedConnection.getUsername();
                            password = selectedConnection.getPassword();
                            friendlyName = selectedConnection.getFriendly_name();
                            // A total of 1 means one failure ends the attempt: dnsIndex goes from
                            // 0 to 1, equals the total, and the form comes back without trying
                            // another server.
                            dnsTotalCount = 1;
                            String requestUrl = selectedConnection.getDomain_url() + "/player_api.php";
                            AppUtils.log("XstreamAutoLoginFragauth1234_", requestUrl);
                            // The account-status callback creates no new row; on an active account
                            // it links the user info to this connection's uid and opens it.
                            new HttpRequest(activity, 11111, requestUrl, null, createAccountStatusCallbackFor(XstreamAutoLoginFragment.this, selectedConnection.getDomain_url(),
                                    selectedConnection.getResolvebeforedomain())).execute();
                        }
                    } else {
                        new ConnectionLoadTask().execute();
                    }
                } else {
                    new ConnectionLoadTask().execute();
                }
            }

        }.execute();

    }

    /**
     * Static entry point so the refresh callback can restart the DNS setup and auto-login on this
     * instance.
     */
    public static void runInitDnsAndLogin(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        xstreamAutoLoginFragment.initDnsAndLogin();
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onClick(View view) {
        if (view.getId() == R.id.btn_login) {
            if (validateInputs()) {
                // This clears any connection chosen by auto-login, and any retry left by a failed
                // auto-login, so the login callback stores and opens the connection made from the
                // typed values.
                selectedConnection = null;
                retryPending = false;
                username = usernameField.getText().toString();
                password = passwordField.getText().toString();
                friendlyName = friendlyNameField.getText().toString();

                // In dropdown mode only the server picked in the popup is tried, and the login
                // callback stops after its first failure instead of moving on.
                if (dropdownEnabled) {
                    new BackgroundTask<Void, Void>() {
                        // Field initializers run when the task object is created on click, so they
                        // capture the dnsIndex chosen at that moment.
                        public String dnsUrl = dnsList.get(dnsIndex).getUrl();
                        public String redirectedUrl = dnsList.get(dnsIndex).getUrl() + "/player_api.php";

                        @Override
                        public void onPreExecute() {
                            super.onPreExecute();
                            loginButton.setVisibility(View.GONE);
                            loginProgress.setVisibility(View.VISIBLE);
                            loginProgress.requestFocus();
                        }

                        @Override
                        public Void doInBackground(Void... voids) {
                            try {
                                // Replaced by whatever LiveClassicFragment.getFinalURL returns; on
                                // any exception the bare server URL, without the endpoint, is used
                                // instead.
                                URL url = new URL(redirectedUrl);
                                url = LiveClassicFragment.getFinalURL(url);
                                redirectedUrl = url.toString();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                redirectedUrl = dnsUrl;
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void unused) {
                            super.onPostExecute(unused);
                            // The request goes to the API endpoint, the callback gets the bare server URL
                            String requestUrl;
                            // Example: a final URL of X/player_api.php is requested as is and the
                            // callback gets X; the fallback X is requested as X/player_api.php and
                            // the callback still gets X.
                            if (redirectedUrl.contains("/player_api.php")) {
                                requestUrl = redirectedUrl;
                                redirectedUrl = requestUrl.replace("/player_api.php", "");
                            } else {
                                requestUrl = redirectedUrl + "/player_api.php";
                            }
                            AppUtils.log(LOG_TAG + "_auth1234_", requestUrl);
                            // Passes the resolved URL and the raw config URL, which
                            // addPlaylistLocally stores as domain and resolvebeforedomain.
                            new HttpRequest(activity, 11111, requestUrl, null, createLoginCallbackFor(XstreamAutoLoginFragment.this, redirectedUrl, dnsUrl)).execute();
                        }
                    }.execute();
                } else {
                    // Without a dropdown, a manual sign-in starts at the first server and the
                    // callbacks step through the rest.
                    dnsIndex = 0;
                    loginWithCurrentDns();
                }
            }

        } else if (view.getId() == R.id.rl_server_name) {
            // Opens the popup only when there are servers; the titles are added in list order, so
            // a popup position equals a dnsList index.
            if (dnsList != null && dnsList.size() > 0) {

                ArrayList<String> listItems = new ArrayList<>();

                for (int i = 0; i < dnsList.size(); i++) {

                    listItems.add(dnsList.get(i).getDnsTitle());
                }
                showServerPopup(listItems, serverNameLayout);
            }
        }

    }

    @SuppressLint("StaticFieldLeak")
    private void loginWithCurrentDns() {
        if (dnsList != null && dnsList.size() > 0) {
            // Example: with 3 servers the attempts use indexes 0, 1 and 2; after the third failure
            // the index is 3, equal to the total, and the form returns.
            dnsTotalCount = dnsList.size();
            // Copied into a local because the anonymous task's field initializers read it when the
            // task is built.
            int finalServerPosition = dnsIndex;
            new BackgroundTask<Void, Void>() {
                public String dnsUrl = dnsList.get(finalServerPosition).getUrl();
                public String redirectedUrl = dnsList.get(finalServerPosition).getUrl() + "/player_api.php";

                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                    loginButton.setVisibility(View.GONE);
                    loginProgress.setVisibility(View.VISIBLE);
                    loginProgress.requestFocus();
                }

                @Override
                public Void doInBackground(Void... voids) {
                    try {
                        URL url = new URL(redirectedUrl);
                        url = LiveClassicFragment.getFinalURL(url);
                        redirectedUrl = url.toString();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        redirectedUrl = dnsUrl;
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Void unused) {
                    super.onPostExecute(unused);
                    // The request goes to the API endpoint, the callback gets the bare server URL
                    String requestUrl;
                    if (redirectedUrl.contains("/player_api.php")) {
                        requestUrl = redirectedUrl;
                        redirectedUrl = requestUrl.replace("/player_api.php", "");
                    } else {
                        requestUrl = redirectedUrl + "/player_api.php";
                    }
                    AppUtils.log(LOG_TAG + "_auth1234_", requestUrl);
                    // The status check is chosen only while default profiles are enabled and an
                    // earlier failure raised retryPending. A manual login click lowers the flag
                    // first, so a typed sign-in always starts with the login callback.
                    if (LoginPortalFragment.isDefaultProfileEnabled(remoteConfig) && isRetryPending(XstreamAutoLoginFragment.this)) {
                        new HttpRequest(activity, 11111, requestUrl, null, createAccountStatusCallbackFor(XstreamAutoLoginFragment.this, redirectedUrl, dnsUrl)).execute();

                    } else {
                        new HttpRequest(activity, 11111, requestUrl, null, createLoginCallbackFor(XstreamAutoLoginFragment.this, redirectedUrl, dnsUrl)).execute();
                    }
                }
            }.execute();
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first problem, so only one field shows
     * an error at a time. In dropdown mode a server must be chosen. Username and password may not
     * be empty or contain a space; the friendly name only has to be non-empty.
     */
    private boolean validateInputs() {
        if (dropdownEnabled) {

            if (vpnServerNameText.getText().toString().length() <= 0) {
                Toast.makeText(activity, "" + activity.getString(R.string.select_server_warning), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (friendlyNameField.getText().toString().length() <= 0) {
            friendlyNameField.setError(activity.getString(R.string.login_enter_friendly_name));
            return false;
        }
        if (usernameField.getText().toString().length() <= 0) {
            usernameField.setError(activity.getString(R.string.login_enter_user_name));
            return false;
        }
        if (passwordField.getText().toString().length() <= 0) {
            passwordField.setError(activity.getString(R.string.login_enter_password));
            return false;
        }
        if (usernameField.getText().toString().contains(" ")) {
            usernameField.setError(activity.getString(R.string.login_enter_user_namevalid));
            return false;
        }
        if (passwordField.getText().toString().contains(" ")) {
            passwordField.setError(activity.getString(R.string.login_enter_pass_valid));
            return false;
        }
        return true;
    }

    /**
     * Both handlers flip the same selected state on rememberCheck, whichever of the two views was
     * tapped.
     */
    private void toggleDefaultProfileSelection(View view) {
        rememberCheck.setSelected(!rememberCheck.isSelected());

    }

    private void toggleRememberCheck(View view) {
        rememberCheck.setSelected(!rememberCheck.isSelected());

    }

    /**
     * Builds a full-screen dialog listing the server titles in dnsList order and hides OK and
     * Cancel, so a choice is made by tapping a row. The tap dismisses the dialog and passes the
     * row position to the listener, if one was given.
     */
    public static void showDnsDialog(Context context, DialogListeners.DnsSelectionListener onServerSelectListener, ArrayList<DnsModel> dnsList) {
        dialog = new Dialog(context, R.style.ThemeDialog);
        dialog.setContentView(R.layout.dialog_dnsserver);
        RecyclerView sfRecycler = dialog.findViewById(R.id.recycler_sf);
        sfRecycler.setLayoutManager(new LinearLayoutManager(context));
        TextView okButton = dialog.findViewById(R.id.sp_btn_ok);
        TextView cancelButton = dialog.findViewById(R.id.sp_btn_cancel);
        TextView title = dialog.findViewById(R.id.txttitlename);
        title.setText("Choose Server");
        ArrayList<String> listItems = new ArrayList<>();

        for (int i = 0; i < dnsList.size(); i++) {

            listItems.add(dnsList.get(i).getDnsTitle());
        }

        ServerListAdapter serverAdapter = new ServerListAdapter(context, listItems,
                new ServerListAdapter.ServerListListener() {
                    @Override
                    public void onItemClick(ServerListAdapter.ServerViewHolder holder, int position) {

                        dialog.dismiss();
                        if (onServerSelectListener != null) {
                            onServerSelectListener.onDnsSelected(position);
                        }
                    }

                    @Override
                    public void onItemFocus(ServerListAdapter.ServerViewHolder holder, int position, boolean hasFocus) {

                    }
                });

        sfRecycler.setLayoutManager(new LinearLayoutManager(context));
        sfRecycler.setAdapter(serverAdapter);
        cancelButton.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);

        // The window size is set after the content view and before show, so the dialog opens at
        // full size.
        dialog.getWindow().setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        dialog.show();
    }

    @SuppressLint("StaticFieldLeak")
    public class ConnectionLoadTask extends BackgroundTask<Void, Void> {
        /**
         * Left holding the last connection visited by the loop; stays null when no connection was
         * found.
         */
        public ConnectionInfoModel connection = null;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mainProgress.setVisibility(View.VISIBLE);
            mainDataLayout.setVisibility(View.GONE);

        }

        @Override
        public Void doInBackground(Void... voids) {
            // All connections are used only when the recent list is null or empty.
            List<ConnectionInfoModel> connections = DatabaseAccess.getInstance(activity).getRecentConnections();
            if (connections == null || connections.isEmpty()) {
                connections = DatabaseAccess.getInstance(activity).getAllConnections();
            }
            AppUtils.log("XstreamAutoLoginFragmConnectionsList", connections + "");
            Log.e(LOG_TAG, "doInBackground: fetche connection size:" + connections.size());
            if (connections != null && connections.size() > 0) {
                AppUtils.log("XstreamAutoLoginFragsize", connections.size() + "");
                // Marks every connection; the last one is the candidate for auto login
                for (int i = 0; i < connections.size(); i++) {
                    connection = connections.get(i);
                    if (connection.getLast_live_updated_time() != -1 && System.currentTimeMillis() - connection.getLast_live_updated_time() < 43200000L) {
                        connection.setOnline(true);
                    } else {
                        connection.setOnline(false);
                    }
                }
            }


            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            AppUtils.log("XstreamAutoLoginFragmodel", connection + "");
            if (connection != null) {
                AppUtils.log("XstreamAutoLoginFragdnsArray", dnsList + "");
                ArrayList<String> dnsUrls = new ArrayList<>();

                for (DnsModel dnsModel : dnsList) {
                    dnsUrls.add(dnsModel.getUrl());
                }

                // Same membership test as the default-profile path, against raw config URLs.
                if (dnsUrls.contains(connection.getResolvebeforedomain())) {
                    // Set before the request, so the login callback keeps this stored connection
                    // instead of the row it inserts, and goNext opens this one.
                    selectedConnection = connection;
                    username = connection.getUsername();
                    password = connection.getPassword();
                    friendlyName = connection.getFriendly_name();
                    dnsTotalCount = 1;
                    String requestUrl = connection.getDomain_url() + "/player_api.php";
                    AppUtils.log("XstreamAutoLoginFragauth1234_", requestUrl);
                    // Uses the login callback, which on an active account also inserts a new
                    // connection row built from these values.
                    new HttpRequest(activity, 11111, requestUrl, null, createLoginCallbackFor(XstreamAutoLoginFragment.this, connection.getDomain_url(),
                            connection.getResolvebeforedomain()))
                            .execute();
                } else {
                    AppUtils.log("XstreamAutoLoginFragreturn", "return");
                    // With no usable connection, the form is shown again and no request is sent.
                    mainDataLayout.setVisibility(View.VISIBLE);
                    mainProgress.setVisibility(View.GONE);
                }
            } else {
                AppUtils.log("XstreamAutoLoginFragreturn", "return");
                mainDataLayout.setVisibility(View.VISIBLE);
                mainProgress.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Static accessors let code built outside the instance read and change its state directly.
     */
    public static ConnectionInfoModel getSelectedConnection(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.selectedConnection;
    }

    public static int getDnsTotalCount(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.dnsTotalCount;
    }

    public static ProgressBar getMainProgress(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.mainProgress;
    }

    public static LinearLayout getMainDataLayout(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.mainDataLayout;
    }

    public static ArrayList getDnsList(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.dnsList;
    }

    public static int getDnsIndex(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.dnsIndex;
    }

    public static int setDnsIndex(XstreamAutoLoginFragment xstreamAutoLoginFragment, int dnsIndex) {
        return xstreamAutoLoginFragment.dnsIndex = dnsIndex;
    }

    /**
     * Post-increment, so this returns the index before the change; callers read getDnsIndex
     * afterwards for the new value.
     */
    public static int incrementDnsIndex(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.dnsIndex++;
    }

    public static ProgressBar getLoginProgress(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.loginProgress;
    }

    public static TextView getLoginButton(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.loginButton;
    }

    public static String getUsername(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.username;
    }

    public static String getPassword(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.password;
    }


    /**
     * Starts an attempt at the current dnsIndex; callers advance the index first, so this tries
     * the next server.
     */
    public static void retryNextDns(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        xstreamAutoLoginFragment.loginWithCurrentDns();
    }

    public static CustomLoginActivity getLoginActivity(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.activity;
    }

    public static RemoteConfigModel getRemoteConfig(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.remoteConfig;
    }

    public static LinearLayout getRememberCheck(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.rememberCheck;
    }

    public static boolean isDropdownEnabled(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.dropdownEnabled;
    }

    public static PopupWindow getServerPopup(XstreamAutoLoginFragment xstreamAutoLoginFragment) {
        return xstreamAutoLoginFragment.serverPopup;
    }


    public static ApiCallback createAccountStatusCallbackFor(XstreamAutoLoginFragment fragment,
                                                             String selectedDnsUrl, String rawDnsUrl) {
        return fragment.createAccountStatusCallback(selectedDnsUrl, rawDnsUrl);
    }

    /**
     * Checks an existing connection instead of creating one. On an active account it clears
     * default flags when remember is selected, links the user info to selectedConnection's uid,
     * and lets onSuccess open it. Failures raise retryPending while default profiles are enabled,
     * so later attempts from loginWithCurrentDns keep using this callback.
     */
    private ApiCallback createAccountStatusCallback(String selectedDnsUrl, String rawDnsUrl) {
        return new ApiCallback() {
            // errorMessage is written by onResponse and read by onSuccess, which resets it after
            // showing it.
            private boolean loginActive = false;
            public String errorMessage = null;
            public String accountStatus = null;

            @Override
            public void onStart() {
                Log.e(LOG_TAG, "onPreExecute: check_default_AccountStatusMethod called");
                loginButton.setVisibility(View.GONE);
                if (loginProgress.getVisibility() != View.VISIBLE) {
                    loginProgress.setVisibility(View.VISIBLE);
                    loginProgress.requestFocus();
                }
            }

            @Override
            public void onResponse(String content) {
                if (content != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // A reply without user_info, or with user_info but no status, counts as an
                        // unknown error.
                        if (jsonObject.has("user_info")) {
                            JSONObject userInfo = jsonObject.getJSONObject("user_info");
                            if (userInfo.has("status")) {
                                XstreamUserInfoModel userInfoModel = new XstreamUserInfoModel();
                                if (userInfo.has("username")) {
                                    userInfoModel.setUser_name(userInfo.getString("username"));
                                }
                                if (userInfo.has("status")) {
                                    // A status that is not a JSON string leaves accountStatus
                                    // null, which then fails the Active check below.
                                    if (userInfo.get("status") instanceof String) {
                                        accountStatus = userInfo.getString("status");
                                        userInfoModel.setAccount_status(userInfo.getString("status"));
                                    }
                                }
                                if (userInfo.has("exp_date")) {
                                    // getLong converts a numeric string, such as "12345" to 12345;
                                    // a non-numeric string throws JSONException and the reply
                                    // counts as an unknown error.
                                    if (userInfo.get("exp_date") instanceof String) {
                                        expiryDate = userInfo.getLong("exp_date");
                                        userInfoModel.setExpiry_date(userInfo.getString("exp_date"));
                                    }
                                }
                                if (userInfo.has("is_trial")) {
                                    String isTrial = userInfo.getString("is_trial");
                                    // "0" in any case becomes No; every other value becomes Yes.
                                    if (isTrial != null && isTrial.equalsIgnoreCase("0")) {
                                        isTrial = "No";
                                    } else {
                                        isTrial = "Yes";
                                    }
                                    userInfoModel.setIs_trial(isTrial);
                                }
                                if (userInfo.has("active_cons")) {
                                    userInfoModel.setActive_connection(userInfo.getString("active_cons"));
                                }
                                if (userInfo.has("created_at")) {
                                    userInfoModel.setCreated_at(userInfo.getString("created_at"));
                                }
                                if (userInfo.has("max_connections")) {
                                    userInfoModel.setMax_connection(userInfo.getString("max_connections"));
                                }
                                if (userInfo.has("allowed_output_formats")) {
                                    if (userInfo.get("allowed_output_formats") instanceof JSONArray) {
                                        ArrayList<String> allowedOutputFormatList = new ArrayList<>();
                                        JSONArray array = userInfo.getJSONArray("allowed_output_formats");
                                        for (int k = 0; k < array.length(); k++) {
                                            String allowedOutputString = String.valueOf(array.get(k));
                                            if (!allowedOutputString.equalsIgnoreCase("rtmp")) {
                                                allowedOutputFormatList.add(allowedOutputString);
                                            }
                                        }
                                    }
                                }

                                //save server info
                                if (jsonObject.has("server_info")) {
                                    JSONObject serverInfo = jsonObject.getJSONObject("server_info");
                                    if (serverInfo.has("timezone")) {
                                        userInfoModel.setTimezone(serverInfo.getString("timezone"));
                                    }
                                    if (serverInfo.has("url")) {
                                        userInfoModel.setUrl(serverInfo.getString("url"));
                                    }
                                    if (serverInfo.has("port")) {
                                        userInfoModel.setPort(serverInfo.getString("port"));
                                    }
                                    if (serverInfo.has("https_port")) {
                                        userInfoModel.setHttps_port(serverInfo.getString("https_port"));
                                    }
                                    if (serverInfo.has("server_protocol")) {
                                        userInfoModel.setServer_protocol(serverInfo.getString("server_protocol"));
                                    }
                                    if (serverInfo.has("rtmp_port")) {
                                        userInfoModel.setRtmp_port(serverInfo.getString("rtmp_port"));
                                    }
                                    if (serverInfo.has("timestamp_now")) {
                                        userInfoModel.setTimestamp_now(serverInfo.getString("timestamp_now"));
                                    }
                                    if (serverInfo.has("time_now")) {
                                        userInfoModel.setTime_now(serverInfo.getString("time_now"));
                                    }
                                }

                                // Case-insensitive, so "active" and "ACTIVE" both pass; any other
                                // status, or none, sets the no-longer-active message.
                                if ("Active".equalsIgnoreCase(accountStatus)) {
                                    AppUtils.log(LOG_TAG + "portal_url", selectedDnsUrl + "");
                                    loginActive = true;
                                    // When remember is selected, every stored connection has its
                                    // default flag cleared.
                                    if (LoginPortalFragment.isDefaultProfileEnabled(getRemoteConfig(XstreamAutoLoginFragment.this)) && getRememberCheck(XstreamAutoLoginFragment.this).isSelected()) {
                                        List<ConnectionInfoModel> allConnections = DatabaseAccess.getInstance(getLoginActivity(XstreamAutoLoginFragment.this)).getAllConnections();
                                        if (allConnections != null && !allConnections.isEmpty()) {
                                            for (ConnectionInfoModel connection : allConnections) {
                                                DatabaseAccess.getInstance(getLoginActivity(XstreamAutoLoginFragment.this)).setDefaultLoginProfile(connection, false);
                                            }
                                        }
                                    }
                                    userInfoModel.setConnection_id(selectedConnection.getUid());
                                    DatabaseAccess.getInstance(getLoginActivity(XstreamAutoLoginFragment.this)).insertUserInfo(userInfoModel);

                                } else {
                                    errorMessage = getLoginActivity(XstreamAutoLoginFragment.this).getString(R.string.str_error_account_no_longer_active);
                                }
                            } else {
                                errorMessage = getLoginActivity(XstreamAutoLoginFragment.this).getString(R.string.str_error_unknown);
                            }
                        } else {
                            errorMessage = getLoginActivity(XstreamAutoLoginFragment.this).getString(R.string.str_error_unknown);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        errorMessage = getLoginActivity(XstreamAutoLoginFragment.this).getString(R.string.str_error_unknown);
                    }
                }
            }

            @Override
            public void onSuccess() {
                try {
                    if (getSelectedConnection(XstreamAutoLoginFragment.this) != null) {
                        Log.e(LOG_TAG, "check_default_AccountStatusMethod onSuccess: currentlySelectedConnectionModel:" + getSelectedConnection(XstreamAutoLoginFragment.this).toString());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppUtils.log(LOG_TAG + "onSuccess", "onSuccess");
                AppUtils.log(LOG_TAG + "json_error", errorMessage + "");
                // A null message means the reply was accepted, and goNext opens
                // selectedConnection.
                if (errorMessage == null) {
                    AppUtils.log(LOG_TAG + "currentlySelectedConnectionModel", getSelectedConnection(XstreamAutoLoginFragment.this) + "");
                    openConnection(XstreamAutoLoginFragment.this, getSelectedConnection(XstreamAutoLoginFragment.this));
                } else {
                    // In dropdown mode there is no other server to try, so the form comes back at
                    // once with the message, and retryPending is raised when default profiles are
                    // enabled.
                    if (isDropdownEnabled(XstreamAutoLoginFragment.this)) {
                        mainDataLayout.setVisibility(View.VISIBLE);
                        mainProgress.setVisibility(View.GONE);
                        loginButton.setVisibility(View.VISIBLE);
                        loginProgress.setVisibility(View.GONE);
                        loginButton.requestFocus();
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                        if (LoginPortalFragment.isDefaultProfileEnabled(getRemoteConfig(XstreamAutoLoginFragment.this))) {
                            setRetryPending(XstreamAutoLoginFragment.this, true);
                        }
                        // Reset so the next reply handled by this same callback starts without a
                        // stale message.
                        errorMessage = null;
                        return;
                    }
                    // Example: on the auto-login path dnsTotalCount is 1, so this moves dnsIndex
                    // from 0 to 1 and the else branch restores the form.
                    incrementDnsIndex(XstreamAutoLoginFragment.this);
                    AppUtils.log(LOG_TAG + "current_dns_number", getDnsIndex(XstreamAutoLoginFragment.this) + "");
                    AppUtils.log(LOG_TAG + "total_dns_count", getDnsTotalCount(XstreamAutoLoginFragment.this) + "");
                    // Try the next DNS until every one has been tried
                    if (getDnsIndex(XstreamAutoLoginFragment.this) != getDnsTotalCount(XstreamAutoLoginFragment.this)) {
                        if (LoginPortalFragment.isDefaultProfileEnabled(getRemoteConfig(XstreamAutoLoginFragment.this))) {
                            setRetryPending(XstreamAutoLoginFragment.this, true);

                        }
                        retryNextDns(XstreamAutoLoginFragment.this);
                    } else {
                        // Reset so the next attempt starts from the first server again.
                        dnsIndex = 0;
                        mainDataLayout.setVisibility(View.VISIBLE);
                        mainProgress.setVisibility(View.GONE);
                        loginButton.setVisibility(View.VISIBLE);
                        loginProgress.setVisibility(View.GONE);
                        loginButton.requestFocus();
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                        errorMessage = null;
                        if (LoginPortalFragment.isDefaultProfileEnabled(getRemoteConfig(XstreamAutoLoginFragment.this))) {
                            setRetryPending(XstreamAutoLoginFragment.this, true);
                        }
                    }
                }
            }

            @Override
            public void onError(String message, int code) {
                AppUtils.log(LOG_TAG + "onSuccess", "onError");
                AppUtils.log(LOG_TAG + "error", message + "");
                if (!isDropdownEnabled(XstreamAutoLoginFragment.this)) {
                    incrementDnsIndex(XstreamAutoLoginFragment.this);
                    AppUtils.log(LOG_TAG + "current_dns_number", getDnsIndex(XstreamAutoLoginFragment.this) + "");
                    AppUtils.log(LOG_TAG + "total_dns_count", getDnsTotalCount(XstreamAutoLoginFragment.this) + "");

                    if (getDnsIndex(XstreamAutoLoginFragment.this) != getDnsTotalCount(XstreamAutoLoginFragment.this)) {
                        if (LoginPortalFragment.isDefaultProfileEnabled(getRemoteConfig(XstreamAutoLoginFragment.this))) {
                            setRetryPending(XstreamAutoLoginFragment.this, true);
                        }
                        retryNextDns(XstreamAutoLoginFragment.this);
                        return;
                    }
                    dnsIndex = 0;
                }
                mainDataLayout.setVisibility(View.VISIBLE);
                mainProgress.setVisibility(View.GONE);
                loginButton.setVisibility(View.VISIBLE);
                loginProgress.setVisibility(View.GONE);
                loginButton.requestFocus();
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                if (LoginPortalFragment.isDefaultProfileEnabled(getRemoteConfig(XstreamAutoLoginFragment.this))) {
                    setRetryPending(XstreamAutoLoginFragment.this, true);
                }
            }


            @Override
            public RequestBody getRequestBody() {
                // Builds a multipart form with the username and password fields; the values are
                // read from the fragment when the body is requested.
                return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("username", getUsername(XstreamAutoLoginFragment.this)).addFormDataPart("password", getPassword(XstreamAutoLoginFragment.this)).build();
            }

            @Override
            public void onStreamResponse(@Nullable InputStream inputStream) {

            }

            @Override
            public HashMap<String, String> getHeaders() {
                return null;
            }
        };
    }

    public static ApiCallback createLoginCallbackFor(XstreamAutoLoginFragment fragment,
                                                     String selectedDnsUrl, String rawDnsUrl) {
        return fragment.createLoginCallback(selectedDnsUrl, rawDnsUrl);
    }

    /**
     * Sends a sign-in with the current credentials. On an active account it clears default flags
     * when remember is selected and inserts a new connection with addPlaylistLocally. It then
     * links the user info to that row, saves the credentials for prefilling, and sets
     * selectedConnection if none is set. Failures move through the servers as in the status
     * callback but never raise retryPending.
     */
    private ApiCallback createLoginCallback(String selectedDnsUrl, String rawDnsUrl) {
        return new ApiCallback() {
            private boolean loginActive = false;
            public String errorMessage = null;
            public String accountStatus = null;

            @Override
            public void onStart() {
                loginButton.setVisibility(View.GONE);
                if (loginProgress.getVisibility() != View.VISIBLE) {
                    loginProgress.setVisibility(View.VISIBLE);
                    loginProgress.requestFocus();
                }
            }

            @Override
            public void onResponse(String content) {
                if (content != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        if (jsonObject.has("user_info")) {
                            JSONObject userInfo = jsonObject.getJSONObject("user_info");
                            if (userInfo.has("status")) {
                                XstreamUserInfoModel userInfoModel = new XstreamUserInfoModel();
                                if (userInfo.has("username")) {
                                    userInfoModel.setUser_name(userInfo.getString("username"));
                                }
                                if (userInfo.has("status")) {
                                    if (userInfo.get("status") instanceof String) {
                                        accountStatus = userInfo.getString("status");
                                        userInfoModel.setAccount_status(userInfo.getString("status"));
                                    }
                                }
                                if (userInfo.has("exp_date")) {
                                    if (userInfo.get("exp_date") instanceof String) {
                                        expiryDate = userInfo.getLong("exp_date");
                                        userInfoModel.setExpiry_date(userInfo.getString("exp_date"));
                                    }
                                }
                                if (userInfo.has("is_trial")) {
                                    String isTrial = userInfo.getString("is_trial");
                                    if (isTrial != null && isTrial.equalsIgnoreCase("0")) {
                                        isTrial = "No";
                                    } else {
                                        isTrial = "Yes";
                                    }
                                    userInfoModel.setIs_trial(isTrial);
                                }
                                if (userInfo.has("active_cons")) {
                                    userInfoModel.setActive_connection(userInfo.getString("active_cons"));
                                }
                                if (userInfo.has("created_at")) {
                                    userInfoModel.setCreated_at(userInfo.getString("created_at"));
                                }
                                if (userInfo.has("max_connections")) {
                                    userInfoModel.setMax_connection(userInfo.getString("max_connections"));
                                }
                                if (userInfo.has("allowed_output_formats")) {
                                    if (userInfo.get("allowed_output_formats") instanceof JSONArray) {
                                        ArrayList<String> allowedOutputFormatList = new ArrayList<>();
                                        JSONArray array = userInfo.getJSONArray("allowed_output_formats");
                                        for (int k = 0; k < array.length(); k++) {
                                            String allowedOutputString = String.valueOf(array.get(k));
                                            if (!allowedOutputString.equalsIgnoreCase("rtmp")) {
                                                allowedOutputFormatList.add(allowedOutputString);
                                            }
                                        }
                                    }
                                }
                                if (jsonObject.has("server_info")) {
                                    JSONObject serverInfo = jsonObject.getJSONObject("server_info");
                                    if (serverInfo.has("timezone")) {
                                        userInfoModel.setTimezone(serverInfo.getString("timezone"));
                                    }
                                    if (serverInfo.has("url")) {
                                        userInfoModel.setUrl(serverInfo.getString("url"));
                                    }
                                    if (serverInfo.has("port")) {
                                        userInfoModel.setPort(serverInfo.getString("port"));
                                    }
                                    if (serverInfo.has("https_port")) {
                                        userInfoModel.setHttps_port(serverInfo.getString("https_port"));
                                    }
                                    if (serverInfo.has("server_protocol")) {
                                        userInfoModel.setServer_protocol(serverInfo.getString("server_protocol"));
                                    }
                                    if (serverInfo.has("rtmp_port")) {
                                        userInfoModel.setRtmp_port(serverInfo.getString("rtmp_port"));
                                    }
                                    if (serverInfo.has("timestamp_now")) {
                                        userInfoModel.setTimestamp_now(serverInfo.getString("timestamp_now"));
                                    }
                                    if (serverInfo.has("time_now")) {
                                        userInfoModel.setTime_now(serverInfo.getString("time_now"));
                                    }
                                }

                                if ("Active".equalsIgnoreCase(accountStatus)) {
                                    AppUtils.log(LOG_TAG + "portal_url", selectedDnsUrl + "");
                                    loginActive = true;
                                    if (LoginPortalFragment.isDefaultProfileEnabled(getRemoteConfig(XstreamAutoLoginFragment.this)) && getRememberCheck(XstreamAutoLoginFragment.this).isSelected()) {
                                        List<ConnectionInfoModel> allConnections = DatabaseAccess.getInstance(getLoginActivity(XstreamAutoLoginFragment.this)).getAllConnections();
                                        if (allConnections != null && !allConnections.isEmpty()) {
                                            for (ConnectionInfoModel connection : allConnections) {
                                                DatabaseAccess.getInstance(getLoginActivity(XstreamAutoLoginFragment.this)).setDefaultLoginProfile(connection, false);
                                            }
                                        }
                                    }
                                    // Inserts the row at once; selectedDnsUrl is the resolved URL
                                    // and rawDnsUrl the config URL kept as resolvebeforedomain.
                                    ConnectionInfoModel connectionInfoModel = createConnectionModel(XstreamAutoLoginFragment.this, selectedDnsUrl, rawDnsUrl);
                                    // Looked up by the same friendly name and normalized URL that
                                    // addPlaylistLocally stored, so the id belongs to the row just
                                    // inserted.
                                    long connectionId = DatabaseAccess.getInstance(getLoginActivity(XstreamAutoLoginFragment.this)).getConnectionId(getFriendlyName(XstreamAutoLoginFragment.this), AppUtils.normalizeUrl(selectedDnsUrl));
                                    Log.e(LOG_TAG, "parseJson: connectionId:" + connectionId);
                                    userInfoModel.setConnection_id(connectionId);
                                    DatabaseAccess.getInstance(getLoginActivity(XstreamAutoLoginFragment.this)).insertUserInfo(userInfoModel);
                                    // Gives the model the stored row's id before goNext saves it
                                    // or passes it on.
                                    connectionInfoModel.setUid(connectionId);
                                    // The accepted credentials prefill the form next time.
                                    MyApplication.getInstance().getPrefManager().setSavedUsername(getUsername(XstreamAutoLoginFragment.this));
                                    MyApplication.getInstance().getPrefManager().setSavedPassword(getPassword(XstreamAutoLoginFragment.this));
                                    // Keeps a connection already chosen by ConnectionLoadTask;
                                    // after a manual click the field was cleared, so the new row
                                    // is opened.
                                    if (getSelectedConnection(XstreamAutoLoginFragment.this) == null) {
                                        setSelectedConnection(XstreamAutoLoginFragment.this, connectionInfoModel);
                                    }

                                } else {
                                    errorMessage = getLoginActivity(XstreamAutoLoginFragment.this).getString(R.string.str_error_account_no_longer_active);
                                }
                            } else {
                                errorMessage = getLoginActivity(XstreamAutoLoginFragment.this).getString(R.string.str_error_unknown);
                            }
                        } else {
                            errorMessage = getLoginActivity(XstreamAutoLoginFragment.this).getString(R.string.str_error_unknown);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        errorMessage = getLoginActivity(XstreamAutoLoginFragment.this).getString(R.string.str_error_unknown);
                    }
                }
            }

            @Override
            public void onSuccess() {
                try {
                    if (getSelectedConnection(XstreamAutoLoginFragment.this) != null) {
                        Log.e(LOG_TAG, "onSuccess: currentlySelectedConnectionModel:" + getSelectedConnection(XstreamAutoLoginFragment.this).toString());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppUtils.log(LOG_TAG + "onSuccess", "onSuccess");
                AppUtils.log(LOG_TAG + "json_error", errorMessage + "");
                if (errorMessage == null) {
                    AppUtils.log(LOG_TAG + "currentlySelectedConnectionModel", getSelectedConnection(XstreamAutoLoginFragment.this) + "");
                    openConnection(XstreamAutoLoginFragment.this, getSelectedConnection(XstreamAutoLoginFragment.this));
                } else {
                    // In dropdown mode the form comes back with the message and no other server is
                    // tried.
                    if (isDropdownEnabled(XstreamAutoLoginFragment.this)) {
                        mainDataLayout.setVisibility(View.VISIBLE);
                        mainProgress.setVisibility(View.GONE);
                        loginButton.setVisibility(View.VISIBLE);
                        loginProgress.setVisibility(View.GONE);
                        loginButton.requestFocus();
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                        errorMessage = null;
                        return;
                    }
                    incrementDnsIndex(XstreamAutoLoginFragment.this);
                    AppUtils.log(LOG_TAG + "current_dns_number", getDnsIndex(XstreamAutoLoginFragment.this) + "");
                    AppUtils.log(LOG_TAG + "total_dns_count", getDnsTotalCount(XstreamAutoLoginFragment.this) + "");
                    // Try the next DNS until every one has been tried
                    if (getDnsIndex(XstreamAutoLoginFragment.this) != getDnsTotalCount(XstreamAutoLoginFragment.this)) {
                        retryNextDns(XstreamAutoLoginFragment.this);
                    } else {
                        dnsIndex = 0;
                        mainDataLayout.setVisibility(View.VISIBLE);
                        mainProgress.setVisibility(View.GONE);
                        loginButton.setVisibility(View.VISIBLE);
                        loginProgress.setVisibility(View.GONE);
                        loginButton.requestFocus();
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                        errorMessage = null;
                    }
                }
            }

            @Override
            public void onError(String message, int code) {
                AppUtils.log(LOG_TAG + "onSuccess", "onError");
                AppUtils.log(LOG_TAG + "error", message + "");

                // Without a dropdown, a request failure moves on to the next server until all have
                // failed, then resets dnsIndex and shows the message.
                if (!isDropdownEnabled(XstreamAutoLoginFragment.this)) {
                    incrementDnsIndex(XstreamAutoLoginFragment.this);
                    AppUtils.log(LOG_TAG + "current_dns_number", getDnsIndex(XstreamAutoLoginFragment.this) + "");
                    AppUtils.log(LOG_TAG + "total_dns_count", getDnsTotalCount(XstreamAutoLoginFragment.this) + "");

                    if (getDnsIndex(XstreamAutoLoginFragment.this) != getDnsTotalCount(XstreamAutoLoginFragment.this)) {
                        retryNextDns(XstreamAutoLoginFragment.this);
                        return;
                    }
                    dnsIndex = 0;
                }
                mainDataLayout.setVisibility(View.VISIBLE);
                mainProgress.setVisibility(View.GONE);
                loginButton.setVisibility(View.VISIBLE);
                loginProgress.setVisibility(View.GONE);
                loginButton.requestFocus();
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }


            @Override
            public RequestBody getRequestBody() {
                // Same multipart form as the status callback: the current username and password as
                // form fields.
                return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("username", getUsername(XstreamAutoLoginFragment.this)).addFormDataPart("password", getPassword(XstreamAutoLoginFragment.this)).build();
            }

            @Override
            public void onStreamResponse(@Nullable InputStream inputStream) {

            }

            @Override
            public HashMap<String, String> getHeaders() {
                return null;
            }
        };
    }


    /**
     * Each setter assigns the field on the given fragment and returns the assigned value.
     */
    public static RemoteConfigModel setRemoteConfig(XstreamAutoLoginFragment fragment, RemoteConfigModel remoteConfig) {
        return fragment.remoteConfig = remoteConfig;
    }

    public static TextView getVpnServerNameText(XstreamAutoLoginFragment fragment) {
        return fragment.vpnServerNameText;
    }

    public static boolean isRetryPending(XstreamAutoLoginFragment fragment) {
        return fragment.retryPending;
    }

    public static boolean setRetryPending(XstreamAutoLoginFragment fragment, boolean retryPending) {
        return fragment.retryPending = retryPending;
    }

    public static long setExpiryDate(XstreamAutoLoginFragment fragment, long expiryDate) {
        return fragment.expiryDate = expiryDate;
    }

    public static int setDnsTotalCount(XstreamAutoLoginFragment fragment, int dnsTotalCount) {
        return fragment.dnsTotalCount = dnsTotalCount;
    }

    public static String setUsername(XstreamAutoLoginFragment fragment, String username) {
        return fragment.username = username;
    }

    public static String setPassword(XstreamAutoLoginFragment fragment, String password) {
        return fragment.password = password;
    }

    public static String getFriendlyName(XstreamAutoLoginFragment fragment) {
        return fragment.friendlyName;
    }

    public static String setFriendlyName(XstreamAutoLoginFragment fragment, String friendlyName) {
        return fragment.friendlyName = friendlyName;
    }

    /**
     * Inserts the new connection into the database as a side effect, on the thread that calls it,
     * and returns the model.
     */
    public static ConnectionInfoModel createConnectionModel(XstreamAutoLoginFragment fragment, String selectedDnsUrl, String rawdnsUrl) {
        return fragment.addPlaylistLocally(selectedDnsUrl, rawdnsUrl);
    }

    /**
     * Passes the model to goNext; this ends by finishing the activity, directly or after the fetch
     * screen starts.
     */
    public static void openConnection(XstreamAutoLoginFragment fragment, ConnectionInfoModel model) {
        fragment.goNext(model);
    }

    public static ConnectionInfoModel setSelectedConnection(XstreamAutoLoginFragment fragment, ConnectionInfoModel model) {
        return fragment.selectedConnection = model;
    }


}
