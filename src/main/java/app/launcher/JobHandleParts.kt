package app.launcher

import dralalio.launcher.R
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Small types the kinds of JobHandle take or implement, with only what JobHandle uses of them.

/** The source a kind-19 JobHandle keeps values of, by key, in its synchronized map. */
interface KeyedSource

/** Told when what it was registered for is released (JobHandle kind 26 then drops its key). */
interface ReleaseListener {
    fun onRelease(signal: ReleaseSignal)
}

/** What a release hands its listeners. */
interface ReleaseSignal

/** The key a listener is filed under in a [ListenerRegistry]. */
interface RegistryKey

/** The size of the buffer a kind-18 JobHandle reads chunks into. */
interface SizeInfo {
    val size: Int
}

object BufferUtils {
    /** A buffer as large as [spec] says. */
    @JvmStatic
    fun allocate(spec: SizeInfo): ByteArray = ByteArray(spec.size)
}

object KeyDerivation {
    /** The key derived from [name]: the SHA-256 digest of its UTF-8 bytes. */
    @JvmStatic
    fun derive(name: String): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(name.toByteArray(Charsets.UTF_8))
}

object Styleables {
    /**
     * The attributes an EditText's emoji helper reads (appcompat's AppCompatTextView styleable;
     * JobHandle reads index 14, emojiCompatEnabled in the appcompat versions that have it).
     */
    @JvmField
    val EDIT_TEXT_ATTRS: IntArray = R.styleable.AppCompatTextView
}

/**
 * The update tip's button (JobHandle kind 27's tip, kind 17 of this callback): runs the deferred
 * update flow [helper] that [updater] posted with the tip.
 */
internal class UpdaterCallback(
    @JvmField val kind: Int,
    @JvmField val updater: UpdateManager,
    @JvmField val helper: UpdateHelper,
) : (Any?, Any?) -> Unit {
    override fun invoke(prompt: Any?, view: Any?) {
        CoroutineScope(Dispatchers.Main).launch { helper() }
    }
}

/** A type a [NamedTypeRegistry] holds under a name. */
interface TypeDescriptor

/** A registry of named types. JobHandle copies it before adding a name, so the registry it holds is left as it was. */
class NamedTypeRegistry(private val types: Map<String, TypeDescriptor> = emptyMap()) {
    private val entries = LinkedHashMap(types)

    fun copy(): NamedTypeRegistry = NamedTypeRegistry(entries)

    fun register(name: String, type: TypeDescriptor) {
        entries[name] = type
    }
}

/** Gives a registry that also holds [withType]'s type (JobHandle: its registry's copy, with the type under its name). */
interface TypedCopySource {
    fun withType(type: TypeDescriptor): NamedTypeRegistry
}
