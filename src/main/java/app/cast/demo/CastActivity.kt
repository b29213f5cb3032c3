/*
 * Lists cast devices found by a background search service and plays a resolved stream on the one
 * the user picks. onCreate starts a background task that turns the stream URL into its final form.
 * Its result step starts and binds CastDeviceSearchServices, whose connection installs
 * discoveryListener and starts the search, and it builds the RecyclerView adapter over
 * mDeviceList. A tapped device is connected through deviceListener, which shows the pairing
 * dialogs and, once the device is ready, stores it in Util.mCurrentDevice and
 * CastManager.castSession. After timed delays it then either plays the stream, keeping the
 * launchSession that the stop button closes, or posts a ConnectionDeviceEvent. Disconnects and
 * failures clear that shared state and call the overridable onConnectionReset hook.
 */
package app.cast.demo

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.network.task.BackgroundTask
import app.ui.vodseries.DeviceAdapter
import app.utils.AppUtils
import app.utils.CastManager

import com.castsdk.core.MediaInfo
import com.castsdk.core.PathUtil
import com.castsdk.core.Util
import com.castsdk.device.ConnectableDevice
import com.castsdk.device.ConnectableDeviceListener
import com.castsdk.discovery.DiscoveryManager
import com.castsdk.discovery.DiscoveryManagerListener
import com.castsdk.event.ConnectionDeviceEvent
import com.castsdk.service.CastDeviceSearchServices
import com.castsdk.service.DeviceService
import com.castsdk.service.capability.MediaControl
import com.castsdk.service.capability.MediaPlayer
import com.castsdk.service.capability.listeners.ResponseListener
import com.castsdk.service.command.ServiceCommandError
import com.castsdk.service.sessions.LaunchSession
import com.ixsalin.iptv.android.MyApplication
import com.ixsalin.iptv.android.fragments.LiveClassicFragment
import com.rampant.car.smart.player.R
import com.rampant.car.smart.player.R as ModuleR

import java.io.File
import java.net.MalformedURLException
import java.net.URL

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Declared open with open hooks (handleDeviceDisconnected, handleConnectionFailed,
 * onConnectionReset, connectToDevice, showPinPairingDialog, onConnectableDeviceEvent), so a
 * subclass can change what happens around connection without copying the discovery and pairing
 * flow.
 */
open  class  CastActivity : AppCompatActivity() {

    var activity: CastActivity? = null
    /**
     * Set to this in onCreate; several methods dereference it with !!, so they assume onCreate has
     * already run.
     */
    var mContext: Context? = null
    /**
     * Becomes true only in onServiceConnected and false again on service disconnect or in
     * onDestroy; it decides whether to bind in startAndBindSearchService and whether to unbind in
     * onDestroy.
     */
    var mBound = false
    var mService: CastDeviceSearchServices? = null
    var mDeviceAdapter: DeviceAdapter? = null
    /**
     * This one instance is handed to DeviceAdapter and to MyApplication, and it is only ever
     * changed in place, so notifyDataSetChanged on the adapter shows the current contents.
     */
    var mDeviceList: ArrayList<ConnectableDevice> = ArrayList()
    var mMediaControl: MediaControl? = null
    val mediaUrl = "https://iptv.example/live/user/pass/100000.ts"
    /**
     * Set when playMedia succeeds and cleared only after close succeeds, so a failed close leaves
     * it set and the stop button can try again.
     */
    var launchSession: LaunchSession? = null
    private var mediaPlayer: MediaPlayer? = null
    var pairingAlertDialog: Dialog? = null
    var pairingCodeDialog: Dialog? = null
    /**
     * True when the user taps a device, so the ready device gets the stream; set false for
     * connections started by a ConnectionDeviceEvent, which post an event instead of playing.
     */
    var sendToNextOrNot = true

    /**
     * Written on the background thread by loadStreamAndDevices and read later by
     * playMediaOnDevice.
     */
    var url = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cast_demo)
        activity = this
        mContext = this
        // Registered before any connection can start and unregistered in onDestroy, so
        // onConnectableDeviceEvent receives events only while the activity exists.
        EventBus.getDefault().register(this)
        loadStreamAndDevices()

        val closeEventBtn = findViewById<Button>(ModuleR.id.stopCastButton)
        // The stop button ends the current playback session through closeLaunchSession; it does
        // nothing when no session is held.
        closeEventBtn?.setOnClickListener { closeLaunchSession(this, it) }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The search listener is cleared before unbinding so the service stops calling
        // discoveryListener, which refers to this activity's list and adapter.
        if (mBound) {
            mService?.setCastDeviceSearchListener(null)
            unbindService(serviceConnection)
            mBound = false
        }
        super.onDestroy()
    }

    private fun loadStreamAndDevices() {
        object : BackgroundTask<Void, Void>() {
            override fun doInBackground(vararg params: Void): Void? {
                // replace swaps every ".ts" occurrence, so ".../100000.ts" becomes
                // ".../100000.m3u8".
                url = mediaUrl.replace(".ts", ".m3u8")
                Log.e(TAG, "playoncast: 2 beforeurl")

                try {
                    // Only MalformedURLException is caught here; if it is thrown, url keeps the
                    // .m3u8 form set on the line above.
                    url = LiveClassicFragment.getFinalURL(URL(url)).toString()

                    Log.e(TAG, "playoncast onCreate: after url$url")

                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }

                return null
            }

            @SuppressLint("StaticFieldLeak")
            override fun onPostExecute(result: Void?) {
                super.onPostExecute(result)
                // The check matches the service by its simple class name; the !! makes it throw if
                // mContext is null.
                val isMyServiceRunning = mContext?.let {
                    AppUtils.isServiceRunning(
                        CastDeviceSearchServices::class.java.simpleName,
                        it
                    )
                }!!
                // The service is started and bound when it is not running or this activity is not
                // yet bound to it.
                if (!isMyServiceRunning || !mBound) {
                    startAndBindSearchService()
                }

                findViewById<RecyclerView>(ModuleR.id.deviceRecyclerView).layoutManager =
                    LinearLayoutManager(mContext)
                // The adapter wraps mDeviceList itself, so later adds, removes and clears in the
                // listeners need only a notify.
                mDeviceAdapter = DeviceAdapter(
                    mContext,
                    1,
                    mDeviceList
                )
                findViewById<RecyclerView>(ModuleR.id.deviceRecyclerView).adapter = mDeviceAdapter
                mDeviceAdapter!!.setOnDeviceClickedListener(DeviceClickListener(this@CastActivity))
            }
        }.execute()
    }

    /**
     * Disconnects whatever device Util.mCurrentDevice holds, if it is connected, before connecting
     * the tapped one, and sets sendToNextOrNot so the new device gets the stream once ready.
     */
    class DeviceClickListener(private val castActivity: CastActivity) :
        DeviceAdapter.OnDeviceClicked {
        override fun onDeviceClicked(device: ConnectableDevice, position: Int) {
            Log.e(TAG, "onClick: called")
            if (Util.mCurrentDevice != null && Util.mCurrentDevice.isConnected) {
                Util.mCurrentDevice.disconnect()
            }
            castActivity.sendToNextOrNot = true
            castActivity.connectDevice(device)
        }
    }

    var discoveryListener: DiscoveryManagerListener =
        object : DiscoveryManagerListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onDeviceAdded(
                manager: DiscoveryManager,
                device: ConnectableDevice
            ) {
                // addDeviceToList may reject the device, but the adapter is refreshed either way.
                addDeviceToList(device)
                refreshDeviceList(this@CastActivity)
            }

            override fun onDeviceRemoved(
                manager: DiscoveryManager,
                device: ConnectableDevice
            ) {
                AppUtils.log(TAG, "onDeviceRemoved: $device")
                // Removal uses the list's equality check, while addDeviceToList compares ids.
                mDeviceList.remove(device)
                refreshDeviceList(this@CastActivity)
            }

            override fun onDeviceUpdated(
                manager: DiscoveryManager,
                device: ConnectableDevice
            ) {
                AppUtils.log(TAG, "onDeviceUpdated: $device")
            }

            @SuppressLint("LongLogTag")
            override fun onDiscoveryFailed(
                manager: DiscoveryManager,
                error: ServiceCommandError
            ) {
                AppUtils.log(TAG, "onDiscoveryFailed: " + error.message)
                // A failed discovery empties the whole list rather than keeping devices found
                // earlier.
                mDeviceList.clear()
                refreshDeviceList(this@CastActivity)
            }
        }

    private fun disconnectCurrentDevice(device: ConnectableDevice?) {
        // Nothing is done while the activity is finishing. With no current device yet, the device
        // still pairing (the one the dialog holds) is disconnected.
        if (!isFinishing) {
            if (Util.mCurrentDevice != null) {
                if (Util.mCurrentDevice!!.isConnected) Util.mCurrentDevice!!.disconnect()
            } else device?.disconnect()
        }
    }

    private fun closeLaunchSession(castActivity: CastActivity, v: View) {
        // With no active session nothing is sent.
        if (castActivity.launchSession != null) {
            castActivity.launchSession!!.close(object : ResponseListener<Any?> {
                override fun onSuccess(`object`: Any?) {
                    Log.e(TAG, "onSuccess: ")
                    castActivity.launchSession = null
                }

                override fun onError(error: ServiceCommandError?) {
                    Log.e(TAG, "onError: ")
                }
            })
        }
    }

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast succeeds only when the service returns its LocalBinder.
            val binder = iBinder as CastDeviceSearchServices.LocalBinder
            AppUtils.log("castnet12345_onServiceConnected", "onServiceConnected")
            mService = binder.service
            // Devices from an earlier binding are dropped, because the search that starts below
            // reports devices afresh.
            if (!mDeviceList.isEmpty()) {
                mDeviceList.clear()
            }
            if (mService != null) {
                mService!!.setCastDeviceSearchListener(discoveryListener)
            }
            mService?.onStartSearch()
            // The adapter is also refreshed 10 seconds after the search starts; discoveryListener
            // notifies it as each device is added or removed.
            android.os.Handler(Looper.getMainLooper())
                .postDelayed(
                    { refreshDeviceListOnUiThread() },
                    10000
                )

            // mBound is set only after the listener and search are in place.
            mBound = true
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Clearing mService makes later mService?. calls no-ops until the service binds again.
            mBound = false
            mService = null
        }
    }

    fun refreshDeviceListOnUiThread() {
        // Posts the refresh to the main thread, since the delayed call can be made from a Handler
        // callback.
        runOnUiThread {
            refreshDeviceList(
                this@CastActivity
            )
        }
    }

    fun connectDevice(device: ConnectableDevice) {
        // The listener is attached before connect so the ready, pairing and failure callbacks
        // raised by the connection reach deviceListener.
        device.addListener(deviceListener)
        device.connect()
    }

    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        // Any open pairing dialog is dismissed first, then the device is handled according to the
        // current sendToNextOrNot value.
        override fun onDeviceReady(device: ConnectableDevice) {
            AppUtils.log("2ndScreenAPP", "onPairingSuccess")
            if (pairingAlertDialog != null && pairingAlertDialog!!.isShowing) {
                pairingAlertDialog!!.dismiss()
            }
            if (pairingCodeDialog != null && pairingCodeDialog!!.isShowing) {
                pairingCodeDialog!!.dismiss()
            }
            connectToDevice(device, sendToNextOrNot)
        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {
            AppUtils.log("2ndScreenAPP", "Device Disconnected")
            handleDeviceDisconnected(device)
        }

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService?,
            pairingType: DeviceService.PairingType?
        ) {
            AppUtils.log("2ndScreenAPP", "Connected to " + device.ipAddress)
            // FIRST_SCREEN shows a confirm dialog; PIN_CODE and MIXED show the passcode dialog;
            // NONE and any other type show nothing.
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> {
                    AppUtils.log("2ndScreenAPP", "First Screen")
                    pairingAlertDialog = showPairingAlertDialog(device)
                }

                DeviceService.PairingType.PIN_CODE, DeviceService.PairingType.MIXED -> {
                    AppUtils.log("2ndScreenAPP", "Pin Code")
                    pairingCodeDialog = showPinPairingDialog(device)
                }

                DeviceService.PairingType.NONE -> {}
                else -> {}
            }
        }

        override fun onCapabilityUpdated(
            connectableDevice: ConnectableDevice?,
            added: List<String>?,
            removed: List<String>?
        ) {
        }

        override fun onConnectionFailed(
            connectableDevice: ConnectableDevice?,
            error: ServiceCommandError?
        ) {
            AppUtils.log("2ndScreenAPP", "onConnectFailed")
            handleConnectionFailed(connectableDevice)
        }
    }

    /**
     * With flags 0 (no BIND_AUTO_CREATE) bindService does not create the service, so startService
     * runs first so that the binding has a service to attach to.
     */
    private fun startAndBindSearchService() {
        val searchServiceIntent =
            Intent(
                mContext,
                CastDeviceSearchServices::class.java
            )
        mContext?.startService(searchServiceIntent)
        AppUtils.log("castnet12345_mBound", mBound.toString())
        if (!mBound) {
            mContext?.bindService(
                searchServiceIntent,
                serviceConnection,
                0
            )
        }
    }

    /**
     * Handles disconnection of the connected device.
     */
    open fun handleDeviceDisconnected(device: ConnectableDevice?) {
        // Dialogs are closed even when no device is current; the rest of the cleanup runs only
        // when Util.mCurrentDevice is set.
        if (pairingAlertDialog != null) {
            if (pairingAlertDialog!!.isShowing) {
                pairingAlertDialog!!.dismiss()
            }
        }
        if (pairingCodeDialog != null) {
            if (pairingCodeDialog!!.isShowing) {
                pairingCodeDialog!!.dismiss()
            }
        }
        // Only the current device's listener is removed, and both shared references are cleared
        // together, so later code sees no connected device.
        if (Util.mCurrentDevice != null) {
            Util.mCurrentDevice!!.removeListener(deviceListener)
            Util.mCurrentDevice = null
            CastManager.castSession = null

            // Delete the directory named after the app from the first external files dir.
            val externalFilesDir = ContextCompat.getExternalFilesDirs(
                mContext!!, null
            )
            // The path is the first external files dir plus the app_name string, for example
            // ".../files" + "/" + app_name.
            val sdcardPath =
                externalFilesDir[0].absolutePath + File.separator + resources.getString(R.string.app_name)
            PathUtil(mContext).deleteFileFromExternal(sdcardPath)
            onConnectionReset()
        }
    }

    /**
     * Handles connection failure by resetting the connection state.
     */
    @SuppressLint("LongLogTag")
    open fun handleConnectionFailed(connectableDevice: ConnectableDevice?) {
        // Same cleanup as handleDeviceDisconnected but without deleting the external directory.
        if (pairingAlertDialog != null) {
            if (pairingAlertDialog!!.isShowing) {
                pairingAlertDialog!!.dismiss()
            }
        }
        if (pairingCodeDialog != null) {
            if (pairingCodeDialog!!.isShowing) {
                pairingCodeDialog!!.dismiss()
            }
        }
        if (Util.mCurrentDevice != null) {
            Util.mCurrentDevice!!.removeListener(deviceListener)
            Util.mCurrentDevice = null
            CastManager.castSession = null
            onConnectionReset()
        }
    }


    /**
     * Called after the current device has been released. Empty by default.
     */
    open fun onConnectionReset() {
    }

    /**
     * Sets the current device and, after a delay, plays media on it or posts a connection event.
     */
    open fun connectToDevice(targetDevice: ConnectableDevice, playMedia: Boolean) {
        // Both shared references are set at once, before the delay, so other code sees the device
        // as current as soon as it is ready.
        Util.mCurrentDevice = targetDevice
        CastManager.castSession = targetDevice
        // showConnectResult runs on the main thread one second after the device is ready.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
//            show the result for connectivity
            showConnectResult(playMedia, targetDevice, this)
        }, 1000)
    }

    private fun showConnectResult(
        playMedia: Boolean,
        targetDevice: ConnectableDevice,
        castActivity: CastActivity
    ) {
        // Without playMedia an event is posted at once; with it a toast is shown and the stream
        // starts 3 seconds later, so playback begins about 4 seconds after onDeviceReady.
        if (!playMedia) EventBus.getDefault().post(ConnectionDeviceEvent(targetDevice, false))
        else {
            Toast.makeText(castActivity, R.string.connected_successfully, Toast.LENGTH_LONG).show()
            android.os.Handler(Looper.getMainLooper()).postDelayed({

                playMediaOnDevice(castActivity, targetDevice)

            },
                3000)
        }
    }

    private fun playMediaOnDevice(castActivity: CastActivity, targetDevice: ConnectableDevice) {
        // If the device lacks the MediaPlayer capability this is null and the ?. call below sends
        // nothing.
        castActivity.mediaPlayer = targetDevice.getCapability(
            MediaPlayer::class.java
        )
        val mediaInfo = MediaInfo.Builder(castActivity.url, "video/*")
            .setTitle("abcd").build()
        castActivity.mediaPlayer?.playMedia(mediaInfo, false, object : MediaPlayer.LaunchListener {
            override fun onSuccess(mediaLaunchObject: MediaPlayer.MediaLaunchObject) {
                Log.e(TAG, "onSuccess: $mediaLaunchObject")

                castActivity.launchSession = mediaLaunchObject.launchSession
            }

            override fun onError(error: ServiceCommandError?) {
                Log.e(TAG, "onError: called: $error")
            }
        })
    }

    /**
     * Checks whether a device with the same id is already in mDeviceList.
     *
     * @param device The connectable device to check for in the list.
     * @return true if the device is found in the list, false otherwise.
     */
    private fun containsDevice(device: ConnectableDevice?): Boolean {
        // Matches on id rather than object identity, so a second object for the same device counts
        // as present; a null device or an empty list gives false.
        if (device == null || mDeviceList.size == 0) return false
        for (d in mDeviceList) {
            if (device.id == d.id) {
                return true
            }
        }
        return false
    }

    /**
     * Logs the number of discovered devices and notifies the adapter.
     */
    private fun refreshDeviceList(castActivity: CastActivity) {
        AppUtils.log(TAG, "run: " + castActivity.mDeviceList.size)
        // A null adapter, before onPostExecute has built it, makes this only log.
        castActivity.mDeviceAdapter?.notifyDataSetChanged()
    }

    private fun addDeviceToList(device: ConnectableDevice?) {
        // A device is added only if it is non-null, its id is not already listed, and
        // connectedServiceNames is neither null nor empty; TextUtils.isEmpty treats both as empty.
        if (device != null && !containsDevice(device) && !TextUtils.isEmpty(
                device.connectedServiceNames
            )
        ) {
            AppUtils.log(TAG, "onDeviceAdded: $device")
            mDeviceList.add(device)
            // Hands MyApplication the same list instance, so later changes here show there too.
            MyApplication.getInstance().castDeviceList = mDeviceList
            Log.e(TAG, "updateTVList device Size : ${mDeviceList.size}")
            for (device in mDeviceList) {
                Log.e(TAG, "updateTVList: next item: $device")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onConnectableDeviceEvent(event: ConnectionDeviceEvent?) {
        // Events whose isConnected is false, including those posted by showConnectResult with
        // false, are ignored.
        if (event != null && event.isConnected) {
            sendToNextOrNot = false
            connectDevice(event.connectableDevice)
        }
    }


    /**
     * Displays the Pairing Alert Dialog.
     */
    fun showPairingAlertDialog(device: ConnectableDevice?): Dialog? {
        // Any dialog already showing is dismissed and replaced; the new one cannot be cancelled by
        // back or outside touch, so only its two buttons close it. Cancel disconnects; OK only
        // dismisses.
        if (pairingAlertDialog != null && pairingAlertDialog!!.isShowing) {
            pairingAlertDialog!!.dismiss()
        }
        pairingAlertDialog = Dialog(
            mContext!!, R.style.ThemeDialog
        )
        pairingAlertDialog!!.setContentView(R.layout.pair_alert_dialog)
        pairingAlertDialog!!.setCancelable(false)
        val tvCancel = pairingAlertDialog!!.findViewById<TextView>(com.fof.android.vlcplayer.R.id.btn_cancel)
        val tvOk = pairingAlertDialog!!.findViewById<TextView>(com.fof.android.vlcplayer.R.id.btn_ok)
        tvCancel.setOnClickListener { onAlertDisconnectClicked(this, device, it) }
        tvOk.setOnClickListener { onAlertDismissClicked(this, it) }
        pairingAlertDialog!!.window!!
            .setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        pairingAlertDialog!!.show()
        return pairingAlertDialog
    }

    /**
     * Displays the Pin Pairing Dialog.
     */
    open fun showPinPairingDialog(device: ConnectableDevice?): Dialog? {
        // Same replace-and-show pattern as the alert dialog; Cancel disconnects, and OK sends the
        // trimmed passcode as the pairing key.
        if (pairingCodeDialog != null && pairingCodeDialog!!.isShowing) {
            pairingCodeDialog!!.dismiss()
        }
        pairingCodeDialog = Dialog(
            mContext!!, R.style.ThemeDialog
        )
        pairingCodeDialog!!.setContentView(R.layout.pairing_dialog)
        pairingCodeDialog!!.setCancelable(false)
        val edtCode = pairingCodeDialog!!.findViewById<EditText>(R.id.edt_passcode)
        val tvCancel = pairingCodeDialog!!.findViewById<TextView>(com.fof.android.vlcplayer.R.id.btn_cancel)
        val tvOk = pairingCodeDialog!!.findViewById<TextView>(com.fof.android.vlcplayer.R.id.btn_ok)
        // The keyboard manager is passed to both handlers so the soft keyboard is hidden whichever
        // button closes the dialog.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        tvCancel.setOnClickListener { onPinCancelClicked(this, device, imm, edtCode, it) }
        tvOk.setOnClickListener { onPinSubmitClicked(edtCode, device, imm, this, it) }
        pairingCodeDialog!!.window!!
            .setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        pairingCodeDialog!!.show()
        return pairingCodeDialog
    }

    private fun onPinCancelClicked(
        castActivity: CastActivity,
        device: ConnectableDevice?,
        imm: InputMethodManager,
        edtCode: EditText,
        v: View
    ) {
        // Disconnects the current device, or the pairing one when none is current, then hides the
        // keyboard and closes the dialog.
        castActivity.disconnectCurrentDevice(device)
        imm.hideSoftInputFromWindow(edtCode.windowToken, 0)
        castActivity.pairingCodeDialog!!.dismiss()
    }

    private fun onPinSubmitClicked(
        edtCode: EditText,
        device: ConnectableDevice?,
        imm: InputMethodManager,
        castActivity: CastActivity,
        v: View
    ) {
        val value: String = edtCode.getText().toString()
        var startPos = 0
        var endPos: Int = value.length - 1
        var trimmingEnd = false
        while (startPos <= endPos) {
            // Trims characters at or below space from both ends, as String.trim does: first
            // startPos moves past leading blanks, then trimmingEnd switches to moving endPos back
            // past trailing blanks. For "  1234 " this gives startPos 2 and endPos 5, so "1234" is
            // sent.
            val isBlank: Boolean = if (!trimmingEnd) value[startPos] <= ' ' else value[endPos] <= ' '
            if (trimmingEnd) {
                if (!isBlank) break
                endPos--
            } else if (!isBlank) trimmingEnd = true else startPos++
        }
        // An empty field gives endPos -1, so the loop is skipped and "" is sent; for "  " startPos
        // reaches 2 past endPos 1 and subSequence(2, 2) also sends "".
        device!!.sendPairingKey(value.subSequence(startPos, endPos + 1).toString())
        imm.hideSoftInputFromWindow(edtCode.windowToken, 0)
        castActivity.pairingCodeDialog!!.dismiss()
    }

    private fun onAlertDismissClicked(castActivity: CastActivity, v: View) {
        // Only closes the dialog; the connection continues and onDeviceReady follows once the
        // device accepts.
        castActivity.pairingAlertDialog!!.dismiss()
    }

    private fun onAlertDisconnectClicked(castActivity: CastActivity, device: ConnectableDevice?, v: View) {
        // Disconnects before dismissing; disconnectCurrentDevice does nothing while the activity
        // is finishing.
        castActivity.disconnectCurrentDevice(device)
        castActivity.pairingAlertDialog!!.dismiss()
    }

    companion object {
        /**
         * Log tag used by most log calls in this class and by DeviceClickListener.
         */
        const val TAG = "CastDemoActivity"
    }


}
