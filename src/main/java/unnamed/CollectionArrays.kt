/*
 * Copies a collection's elements into a new Object array or into a caller's typed array, coping
 * with a size() that differs from what the iterator yields. Both functions size the buffer from
 * size(), fill it in one iterator pass, grow it by about half when more elements arrive, and trim
 * it when fewer do.
 */
package unnamed

import java.lang.reflect.Array as JavaArray

@JvmField
val EMPTY_ARRAY = arrayOf<Any?>()

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // Empty input returns the shared EMPTY_ARRAY instead of allocating.
    if (size == 0) return EMPTY_ARRAY

    val iterator = collection.iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY

    var res = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        res[i++] = iterator.next()
        if (i >= res.size) {
            if (!iterator.hasNext()) return res
            val oldCapacity = i
            // grow by about half, capped at 2147483645
            var newCapacity = (oldCapacity * 3 + 1) ushr 1
            // For example, 10 grows to 31 ushr 1 = 15; if the tripled value overflows, the result
            // can fall to oldCapacity or below, so the size jumps to the cap, or fails if it is
            // already there.
            if (newCapacity <= oldCapacity) {
                if (oldCapacity >= 2147483645) throw OutOfMemoryError()
                newCapacity = 2147483645
            }
            res = res.copyOf(newCapacity)
        } else {
            if (!iterator.hasNext()) return res.copyOf(i)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> toTypedArray(collection: Collection<*>, templateArray: Array<T>?): Array<T> {
    templateArray!!
    val size = collection.size
    if (size == 0) {
        // A null at index 0 marks that no elements were written.
        if (templateArray.isNotEmpty()) templateArray[0] = null as T
        return templateArray
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (templateArray.isNotEmpty()) templateArray[0] = null as T
        return templateArray
    }

    var res = if (size <= templateArray.size)
        templateArray
    else
        JavaArray.newInstance(templateArray.javaClass.componentType, size) as Array<T>

    var i = 0
    while (true) {
        res[i++] = iterator.next() as T
        if (i >= res.size) {
            if (!iterator.hasNext()) return res
            val oldCapacity = i
            // grow by about half, capped at 2147483645
            var newCapacity = (oldCapacity * 3 + 1) ushr 1
            if (newCapacity <= oldCapacity) {
                if (oldCapacity >= 2147483645) throw OutOfMemoryError()
                newCapacity = 2147483645
            }
            res = res.copyOf(newCapacity) as Array<T>
        } else {
            if (!iterator.hasNext()) {
                // Fewer elements than a large enough template: for example, with a 5-slot template
                // and 3 elements, index 3 is nulled to mark the end.
                if (res === templateArray) {
                    templateArray[i] = null as T
                    return templateArray
                }
                return res.copyOf(i) as Array<T>
            }
        }
    }
}
