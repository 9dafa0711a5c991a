/*
 * A single FlowCollector whose behaviour on each emitted value is picked by label, with captured
 * holding the object that branch acts on. Each branch casts captured, and often the value, to a
 * fixed type, then updates fields and triggers a refresh, appends to a collection, forwards to a
 * producer channel, or stores the value and aborts the flow. Any label outside 0 to 10 takes the
 * final branch. If label and captured do not match, the first emission fails with a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * label and captured are fixed at construction, so one instance always runs the same branch for
 * every value it receives.
 */
class StateDispatcher2(
    @JvmField val label: Int,
    @JvmField val captured: Any?,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override final suspend fun emit(p1: Any?) {
        when (label) {
            0 -> {
                val holder = captured as BatteryStatusReceiver
                holder.label = p1 as Label
                holder.owner.refreshState()
            }
            1 -> {
                val watcher = captured as StateWatcher
                // The refresh is skipped while the watcher's current state is a PendingState.
                if (watcher.state.current() !is PendingState) {
                    StateWatcher.refresh(watcher, true)
                }
            }
            2 -> {
                val v = captured as FirstStartDialog
                val state = p1 as IntroVideoState
                v.videoState = state
                val ready = VideoReady
                // For example, VideoReady at step 3 moves to step 4, and VideoReady at step 6
                // moves to step 5.
                if (state == ready && v.currentStep == 3) {
                    v.setStep(4)
                } else if (state == ready && v.currentStep == 6) {
                    v.setStep(5)
                } else {
                    // VideoPlaying at step 4 or 5 moves to step 6 and returns, so the VideoEnded
                    // check below is never reached for that value.
                    if (state == VideoPlaying) {
                        val step = v.currentStep
                        if (step == 5 || step == 4) {
                            v.setStep(6)
                            return
                        }
                    }
                    // VideoEnded counts only at step 5: playback resumes if the terms were
                    // accepted, and otherwise the dialog moves to step 7.
                    if (state == VideoEnded && v.currentStep == 5) {
                        if (v.termsAccepted) {
                            // Seek the current item to 18000 ms, then resume playback.
                            val controller = v.videoController
                            val player = controller.player
                            // media3's public seekTo/play do what the copied ExoPlayerImpl internals
                            // did here: no current item (-1) skips the seek, playback resumes anyway.
                            val index = player.currentMediaItemIndex
                            if (index != -1) {
                                player.seekTo(index, 18000L)
                            }
                            player.play()
                        } else {
                            v.setStep(7)
                        }
                    }
                }
            }
            3 -> {
                (captured as MutableCollection<Any?>).add(p1)
            }
            4 -> {
                val scope = captured as kotlinx.coroutines.channels.ProducerScope<Any?>
                // send suspends until the channel accepts the value, and a null emission is sent
                // as CalendarDateUtils.NULL_VALUE.
                scope.channel.send(p1 ?: CalendarDateUtils.NULL_VALUE)
            }
            5 -> {
                (captured as ConfigHolder).value = p1
                // The value is stored before the throw, so captured keeps the first emitted value.
                // The exception carries this collector and ends collection after that one value.
                throw AbortFlowException(this)
            }
            6 -> {
                val v = p1 as WindowLayoutSnapshot
                val v2 = captured as Clipboard2
                val items = v.items
                var hasFeature = false
                // hasFeature becomes true as soon as one non-null item is found, and an empty list
                // leaves it false.
                if (!(items as Collection<*>).isEmpty()) {
                    for (item in items as Iterable<*>) {
                        if ((item as androidx.window.layout.DisplayFeature?) != null) {
                            hasFeature = true
                            break
                        }
                    }
                }
                // Callbacks run only when the flag actually flips, so repeated snapshots with the
                // same result do nothing.
                if (v2.hasContent != hasFeature) {
                    v2.hasContent = hasFeature
                    val v5 = v2.pending.items
                    if (!v5.isEmpty()) {
                        val last = v5.size - 1
                        for (i in last downTo 0) {
                            // Each waiting callback is told that hasContent changed, newest first
                            // (nothing registers one yet: Clipboard2.pending stays empty).
                            (v5.get(i) as () -> Any?).invoke()
                        }
                    }
                }
            }
            7 -> {
                val v = captured as OnboardingState
                v.updateLayout()
                v.scrollToHsi()
            }
            8 -> {
                val v = captured as FabIconController
                // Only the first item of primaryUserEvent.items is checked, and icon updates start
                // only when it is a LaunchAction of type 1.
                val p2 = CollectionJoiner.first(
                    (v.launcherHolder as FeedManager).primaryUserEvent.items)
                if (p2 is LaunchAction) {
                    if (p2.type == 1) {
                        v.launchIconUpdates()
                    }
                }
            }
            9 -> {
                val v = captured as NotificationPopup
                val p3 = (p1 as EasterEggEvent).ordinal
                val p4 = EasterEggEvent.BLOCK_TOUCH_INTERCEPTION.ordinal
                // BLOCK_TOUCH_INTERCEPTION stops the parent from intercepting touches,
                // ALLOW_TOUCH_INTERCEPTION lets it intercept again, any other event leaves it unchanged.
                if (p3 != p4) {
                    val p4 = EasterEggEvent.ALLOW_TOUCH_INTERCEPTION.ordinal
                    if (p3 == p4) {
                        v.recyclerView.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    v.recyclerView.requestDisallowInterceptTouchEvent(true)
                }
            }
            10 -> {
                val v = p1 as List<Label>
                (captured as SearchController2).apply {
                    // items is assigned before launchUpdate is called.
                    items = v
                    launchUpdate()
                }
            }
            else -> {
                (captured as ThumbnailSession).session.set(p1 as SearchResult)
            }
        }
    }
}
