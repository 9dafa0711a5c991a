/*
 * Shows the devices app set as a media section only while audio output is plugged in or connected
 * over Bluetooth, and offers a nearby-devices permission prompt for it. Settings and section
 * callbacks run updateMediaRequested, which decides whether the section is wanted and then
 * registers or drops a broadcast receiver for Bluetooth, headset and USB events. Output scans set
 * the wired and Bluetooth flags, and each flag change goes through updateRouteState, which flips
 * routeActive. getItems and createHsiRequest expose apps only while routeActive is true, and state
 * changes refresh the MEDIA_SECTION_PERMISSION_PROMPT entry so check is evaluated again.
 */
package app.launcher

import android.content.Context
import android.content.IntentFilter
import android.media.AudioDeviceInfo
import android.media.AudioManager
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import app.launcher.Throttler as DefaultEventNotifier
import app.launcher.EventFilter as PermissionGate
import app.launcher.PermissionChecker as DefaultPermissionGate
import app.launcher.EventBus as EventHub

/**
 * Several dependencies are cast to concrete classes with as, which throws ClassCastException if a
 * different implementation is passed in.
 */
class WorkerHolder(
    screen: OnboardingState,
    feedManager: FeedRepository,
    scope: CoroutineScope3,
    context: Context,
    workContext: StateStore,
    sourceFlow: CalendarPermissions,
    eventSink: CalendarEventSource,
    eventFilter: PermissionGate,
    eventBus: EventHub,
    navigator: ResultHolder3,
    dispatcher: TutorialEntryTracker,
    eventNotifier: EventNotifier,
    promptFactory: PromptAction,
) :
    BaseRequestHandler(screen, scope),
    AppDrawerListener,
    ScreenChangeListener,
    SurveyPromptProvider {

    val context: Context = context
    val workContext: StateStore = workContext
    val sourceFlow: CalendarPermissions = sourceFlow
    /** The licence state the music apps dialog binds while Pro is off (HomeTipDialogBinder). */
    @JvmField val toggle: CalendarPermissions = sourceFlow
    val prompter: CalendarEventSource = eventSink
    val permissionChecker: PermissionGate = eventFilter
    val eventDispatcher: ResultHolder3 = navigator
    /**
     * True only between registerReceiver and the matching unregister, so the receiver is never
     * registered twice or unregistered while absent.
     */
    var receiverRegistered: Boolean = false
    val eventSinkHolder: TutorialEntryTracker = dispatcher
    val featureFlags: EventNotifier = eventNotifier
    /**
     * True when devices has items and the config is enabled; only updateMediaRequested sets it.
     */
    var mediaRequested: Boolean = false
    val promptFactoryHolder: PromptAction = promptFactory
    @JvmField val devices: AppSet =
        (feedManager as FeedManager).delayer
    /**
     * Null below Marshmallow, where startListening clears the output flags instead of scanning
     * outputs.
     */
    val audioManager: AudioManager? = if (BuildVersions.atLeastMarshmallow) {
        context.getSystemService("audio") as? AudioManager
    } else {
        null
    }
    @JvmField
    var bluetoothAudioConnected: Boolean = false
    /**
     * Wired or USB output seen by the last device scan.
     */
    var routeConnected: Boolean = false
    val routeReceiver: IndexedReceiver = IndexedReceiver(4, this)
    /**
     * Always mediaRequested combined with either output flag; only updateRouteState changes it.
     */
    var routeActive: Boolean = false

    init {
        DialogHelpers.addListener(sourceFlow, this)
        (eventBus as WallpaperLauncher).resultHandler.owner.add(this)
    }

    suspend fun onPermissionPromptAccepted(userInitiated: Boolean) {
        // Below Android S the request returns true without asking, so this early return happens
        // only on refusal on S and later.
        if (!requestBluetoothConnectPermission()) {
            return
        }
        val event = PermissionGrantedEvent(userInitiated, promptFactoryHolder.target)
        eventDispatcher.post(event)
        (featureFlags as DefaultEventNotifier).setFlag(true, 8192L)
        // Refreshed after flag 8192 is set, because check reads that flag when deciding whether
        // the prompt shows.
        eventSinkHolder.updateEntry(BatchEvent.MEDIA_SECTION_PERMISSION_PROMPT, this)
    }

    override fun register() {
        startListening()
    }

    /** Same as register; the home screen calls this one when it registers its listeners. */
    fun attachListener() = register()

    override fun onSettingsChanged(source: ProStatus) {
        updateMediaRequested()
    }

    override fun onSectionChanged(devices: AppSet) {
        if (devices == this.devices) {
            updateMediaRequested()
        }
    }

    /**
     * Example: with mediaRequested true and a headset plugged in, the full devices set is
     * returned; unplugging gives an empty list while devices itself is unchanged.
     */
    override fun getItems(): Collection<*> {
        return if (this.routeActive) {
            this.devices
        } else {
            emptyList<Any>()
        }
    }

    override fun check(id: BatchEvent): Boolean {
        return when (id) {
            BatchEvent.MEDIA_SECTION_PERMISSION_PROMPT -> {
                // The prompt shows only while the section is wanted, BLUETOOTH_CONNECT is still
                // missing, and shouldShowFlag does not report bit 8192, which
                // onPermissionPromptAccepted sets.
                mediaRequested &&
                        needsBluetoothConnectPermission() &&
                        !(featureFlags as DefaultEventNotifier).shouldShowFlag(8192L)
            }

            else -> throw SwitchCaseException(id)
        }
    }

    /**
     * Returns null whenever routeActive is false or the entry is not found in devices, where the
     * index is below 0.
     */
    override fun createHsiRequest(entry: AppEntry): ItemBinding? {
        if (routeActive) {
            val index = ListUtils.hasPackageWidget(this.devices, entry)
            if (index >= 0) {
                // Rank 10 marks the media section (AppLaunchController logs its launches).
                return RankedItem2(0, 10, index, entry)
            }
        }
        return null
    }

    override fun resolve(id: BatchEvent, host: BatchEventArgs): PromptAction {
        return when (id) {
            BatchEvent.MEDIA_SECTION_PERMISSION_PROMPT -> {
                TipFactory.create(
                    host.builder,
                    host,
                    R.string.dialog_permission_required_nearby_devices_music,
                    null,
                    R.string.button_more,
                    R.drawable.ic_ip_cat_music,
                    null,
                    ViewActionHandler(19, this),
                    212
                )
            }

            else -> throw SwitchCaseException(id)
        }
    }

    fun updateMediaRequested() {
        // Example: an empty devices set makes inactive true even when the config is enabled, so
        // the section and its receiver turn off.
        val inactive = (this.devices.items.isEmpty() ||
                !(sourceFlow as ConfigProvider).getConfig().enabled)
        // Acts only on a change, so a repeated callback with the same outcome does nothing, not
        // even a prompt refresh.
        if (this.mediaRequested != !inactive) {
            this.mediaRequested = !inactive
            // Runs before the receiver changes. On deactivation routeActive drops at once because
            // mediaRequested is already false. On activation the old output flags apply until
            // startListening rescans them.
            updateRouteState()
            if (!inactive) {
                startListening()
            } else if (receiverRegistered) {
                // Guarded by receiverRegistered because unregistering a receiver that is not
                // registered throws IllegalArgumentException.
                this.context.unregisterReceiver(this.routeReceiver)
                receiverRegistered = false
            }
            this.eventSinkHolder.updateEntry(BatchEvent.MEDIA_SECTION_PERMISSION_PROMPT, this)
            return
        }
    }

    suspend fun checkBluetoothAudio(userInitiated: Boolean): Boolean {
        val enabled = (sourceFlow as ConfigProvider).getConfig().enabled
        // The first branch yields a Boolean, so only the second one can match POSITIVE.
        val result: Any? = if (enabled && !this.devices.items.isEmpty() && needsBluetoothConnectPermission()) {
            awaitBluetoothState(userInitiated)
        } else {
            showDialog(this.workContext, HomeTipDialogBinder(enabled, this, userInitiated) as (DialogBuilder) -> Any?)
        }
        // Permission is read again after the dialog, so a true result needs the section enabled,
        // the permission granted by now and a POSITIVE dialog result.
        return enabled && !needsBluetoothConnectPermission() && result == DialogResult.POSITIVE
    }

    fun needsBluetoothConnectPermission(): Boolean {
        // BLUETOOTH_CONNECT is a runtime permission only from Android S, so earlier versions
        // always report false here.
        return BuildVersions.atLeastS &&
                !(permissionChecker as DefaultPermissionGate).isPermissionGranted("android.permission.BLUETOOTH_CONNECT")
    }

    suspend fun requestBluetoothConnectPermission(): Boolean {
        if (!BuildVersions.atLeastS) return true
        val granted = (permissionChecker as DefaultPermissionGate).requestPermission("android.permission.BLUETOOTH_CONNECT")
        // Refreshes the prompt entry whether or not the request was granted.
        eventSinkHolder.updateEntry(
            BatchEvent.MEDIA_SECTION_PERMISSION_PROMPT,
            this
        )
        return granted
    }

    suspend fun awaitBluetoothState(userInitiated: Boolean): Boolean {
        return showDialog(
            this.workContext,
            FabAction(this, userInitiated, 4) as (DialogBuilder) -> Any?
        ) == DialogResult.POSITIVE
    }

    fun startListening() {
        // Does nothing while the receiver is already registered or the section is not wanted, so
        // register and attachListener can be called repeatedly.
        if (!receiverRegistered && mediaRequested) {
            if (BuildVersions.atLeastMarshmallow) {
                // Takes a snapshot of current outputs, so routeActive is correct before the first
                // broadcast arrives.
                updateAudioDeviceState()
            } else {
                // Without getDevices, both output flags are forced to false, each through its own
                // change check.
                if (routeConnected) {
                    routeConnected = false
                    updateRouteState()
                }
                setBluetoothAudioConnected(false)
            }
            val filter = IntentFilter().apply {
                addAction("android.bluetooth.adapter.action.STATE_CHANGED")
                addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")
                // The hearing-aid action is added only from Android Q and the LE audio action only
                // from Android S, matching when the platform defines them.
                if (BuildVersions.atLeastQ) {
                    addAction("android.bluetooth.hearingaid.profile.action.CONNECTION_STATE_CHANGED")
                }
                if (BuildVersions.atLeastS) {
                    addAction("android.bluetooth.action.LE_AUDIO_CONNECTION_STATE_CHANGED")
                }
                addAction("android.intent.action.HEADSET_PLUG")
                addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED")
            }
            this.context.registerReceiver(this.routeReceiver, filter)
            receiverRegistered = true
        }
    }

    override fun unregister() {
        if (!receiverRegistered) {
            return
        }
        context.unregisterReceiver(routeReceiver)
        receiverRegistered = false
    }

    fun updateAudioDeviceState() {
        val audioManager = audioManager
        var hasBluetooth = false
        var hasWired = false

        // A null audioManager skips the scan and leaves both locals false, so both outputs count
        // as disconnected.
        audioManager?.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            ?.forEach { device ->
                when (device.type) {
                    // Wired and USB outputs
                    AudioDeviceInfo.TYPE_WIRED_HEADSET,
                    AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                    AudioDeviceInfo.TYPE_USB_DEVICE,
                    AudioDeviceInfo.TYPE_USB_HEADSET -> hasWired = true
                    // Bluetooth, hearing aid and BLE outputs
                    AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
                    AudioDeviceInfo.TYPE_HEARING_AID,
                    AudioDeviceInfo.TYPE_BLE_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER -> hasBluetooth = true
                    else -> {}
                }
            }
        // Wired state updates the route directly here; Bluetooth goes through
        // setBluetoothAudioConnected, which likewise acts only on a change.
        if (hasWired != routeConnected) {
            routeConnected = hasWired
            updateRouteState()
        }
        setBluetoothAudioConnected(hasBluetooth)
    }

    fun updateRouteState() {
        val newRouteActive = mediaRequested && (bluetoothAudioConnected || routeConnected)
        if (routeActive == newRouteActive) {
            return
        }
        routeActive = newRouteActive
        // devices is set again with its own items and true; the list is unchanged, and only what
        // getItems and createHsiRequest return has flipped.
        this.devices.setItems(this.devices.items, true)
    }

    fun setBluetoothAudioConnected(connected: Boolean) {
        // Example: going from false to true while mediaRequested is true and no wire is present
        // turns routeActive from false to true.
        if (connected != bluetoothAudioConnected) {
            bluetoothAudioConnected = connected
            updateRouteState()
        }
    }
}

/** The prompt slot's target: the slot is filled from the EventBatcher key (ScreenDependencies.batcher). */
private val PromptAction.target: Any?
    get() = (this as EventBatcher).target
