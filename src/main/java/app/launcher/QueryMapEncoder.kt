package app.launcher

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * The format a serializable request is flattened with into URL query parameters (ThicknessOperation
 * kind 20 builds the pricing request's query with [DEFAULT]): the serializers module contextual
 * fields are looked up in.
 */
open class QueryFormat(val serializersModule: SerializersModule) {
    companion object {
        @JvmField
        val DEFAULT = QueryFormat(EmptySerializersModule())
    }
}

/**
 * Flattens one serializable value into [values], one entry per primitive property: the property's
 * serial name is the key (nested classes and lists prefix their elements with the parent name and a
 * dot, as "parent.child" / "list.0"), the value's string form is the value, and null properties are
 * left out.
 */
@OptIn(ExperimentalSerializationApi::class)
class QueryMapEncoder(format: QueryFormat) : AbstractEncoder() {
    @JvmField
    val values = LinkedHashMap<String, String>()

    override val serializersModule: SerializersModule = format.serializersModule

    // Names of the enclosing properties; the top-level value itself has none.
    private val path = ArrayList<String>()
    private var pendingName: String? = null

    fun <T> encode(serializer: SerializationStrategy<T>, value: T) {
        encodeSerializableValue(serializer, value)
    }

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        val name = if (descriptor.kind == StructureKind.LIST) index.toString() else descriptor.getElementName(index)
        pendingName = (path + name).joinToString(".")
        return true
    }

    override fun beginStructure(descriptor: SerialDescriptor): kotlinx.serialization.encoding.CompositeEncoder {
        pendingName?.let { path.add(it.substringAfterLast('.')) }
        pendingName = null
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
        if (path.isNotEmpty()) path.removeAt(path.size - 1)
    }

    override fun encodeNull() {
        pendingName = null
    }

    override fun encodeValue(value: Any) {
        val name = pendingName ?: return
        values[name] = value.toString()
        pendingName = null
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        encodeValue(enumDescriptor.getElementName(index))
    }
}
