package app.launcher

import android.os.Trace
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

/**
 * Factory that runs a named component's own factory inside a trace section carrying the
 * component's name (kind 0, the only kind the registrar processor makes).
 */
class Marker8(
    val kind: Int,
    private val name: String,
    private val component: Component<Any?>,
) : ComponentFactory<Any?> {
    override fun create(container: ComponentContainer): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }
}
