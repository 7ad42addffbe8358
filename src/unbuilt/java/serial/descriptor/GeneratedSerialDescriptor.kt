/*
 * Describes a serializable class with elements stored position by position. The builder's names,
 * descriptors, annotations and optional flags are copied into parallel arrays, plus a
 * name-to-index map. Lookups by index read those arrays directly, and lookups by name use the map.
 * Equality compares names, type parameters and each element descriptor's name and kind, and the
 * hash is computed once, lazily.
 */
package serial.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.CompositeDecoder
import support.CachedNames
import support.compactArray
import util.hashCodeImpl

class GeneratedSerialDescriptor(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builderAction: DescriptorBuilder
) : SerialDescriptor, CachedNames {

    /**
     * The arrays below are parallel: index i in each refers to the same element, and elementsCount
     * is expected to match their size.
     */
    override val annotations: List<Annotation> = builderAction.annotations

    /**
     * Duplicate element names collapse to one entry here.
     */
    override val serialNames: Set<String> = builderAction.names.toHashSet()
    private val elementNames: Array<String> = builderAction.names.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builderAction.descriptors.compactArray()
    private val elementAnnotations: Array<List<Annotation>> = builderAction.elementAnnotations.toTypedArray()
    private val elementOptional: BooleanArray = builderAction.elementOptional.toBooleanArray()
    /**
     * With duplicate names, toMap keeps the later index.
     */
    private val indices: Map<String, Int> = elementNames.mapIndexed { i, name -> name to i }.toMap()
    private val typeParameterDescriptors = typeParameters.compactArray()
    /**
     * Computed on the first hashCode call and reused afterwards.
     */
    private val _hashCode: Int by lazy { hashCodeImpl(typeParameterDescriptors) }

    override val isNullable: Boolean get() = false
    override val isInline: Boolean get() = false

    // Equal when names, type parameters and every element's name and kind match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneratedSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false
        if (elementsCount != other.elementsCount) return false
        // Shallow comparison: an element's descriptor is matched only by its own serialName and
        // kind, not its sub-elements.
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName) return false
            if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind) return false
        }
        return true
    }

    override fun hashCode(): Int = _hashCode
    /**
     * Unknown names yield CompositeDecoder.UNKNOWN_NAME instead of throwing.
     */
    override fun getElementIndex(name: String): Int = indices[name] ?: CompositeDecoder.UNKNOWN_NAME
    override fun getElementName(index: Int): String = elementNames[index]
    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]
    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]
    override fun isElementOptional(index: Int): Boolean = elementOptional[index]
    /**
     * Example: Point with Int elements x and y prints "Point(x: kotlin.Int, y: kotlin.Int)".
     */
    override fun toString(): String =
        (0 until elementsCount).joinToString(", ", prefix = "$serialName(", postfix = ")") {
            getElementName(it) + ": " + getElementDescriptor(it).serialName
        }
}
