/*
 * Copies a collection's elements into an array and keeps working when the iterator yields fewer or
 * more elements than the collection's size reports. Both toArray variants size a first array from
 * collection.size. They then trim it when iteration ends early, or grow it by about half when more
 * elements keep coming. The object also serves as a ValueSupplier whose get returns the current
 * value held by ValueProvider.INSTANCE.
 */
package app.collections

import java.util.Arrays
import provider.ValueProvider
import supplier.ValueSupplier

object CollectionToArray : ValueSupplier {

    @JvmField
    val EMPTY: Array<Any?> = kotlin.arrayOfNulls(0)

	public override fun get(): Any {
		return ValueProvider.INSTANCE.current().value()
	}
	
    /**
     * An empty collection returns the shared EMPTY array rather than a new one. When the iterator
     * runs short, the array is trimmed to the number actually read. For example, with size 5 and 3
     * elements, the result is copyOf(result, 3).
     */
    @JvmStatic fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY
        
        val it = collection.iterator()
        if (!it.hasNext()) return EMPTY
        
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                // Check whether the collection holds more elements than its size
                if (!it.hasNext()) return result
                
                // Grow by about half, capped just below Int.MAX_VALUE
                val grow = (i * 3 + 1) ushr 1
                // For i = 10, grow is (31 ushr 1) = 15. If i * 3 + 1 overflows, grow is not above
                // i, so the size falls back to Int.MAX_VALUE - 2, or the method throws when i has
                // already reached that cap.
                val newSize = if (grow > i) grow else {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    Int.MAX_VALUE - 2
                }
                result = Arrays.copyOf(result, newSize)
            } else {
                if (!it.hasNext()) return Arrays.copyOf(result, i)
            }
        }
    }

    /**
     * Writes into result when the collection's size fits it; otherwise it allocates a new array of
     * result's component type through reflection. For an empty collection, result[0] is set to
     * null and the rest of result is untouched.
     */
    @JvmStatic fun <T : Any> toArray(collection: Collection<*>, result: Array<T?>): Array<T?> {
        val size = collection.size
        if (size == 0) {
            if (result.isNotEmpty()) result[0] = null
            return result
        }
        
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (result.isNotEmpty()) result[0] = null
            return result
        }
        
        var r = if (size <= result.size) result else {
            @Suppress("UNCHECKED_CAST")
            java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<T?>
        }
        
        var i = 0
        while (true) {
            @Suppress("UNCHECKED_CAST")
            r[i++] = it.next() as T
            if (i >= r.size) {
                if (!it.hasNext()) return r
                
                val grow = (i * 3 + 1) ushr 1
                val newSize = if (grow > i) grow else {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    Int.MAX_VALUE - 2
                }
                r = Arrays.copyOf(r, newSize)
            } else {
                if (!it.hasNext()) {
                    // When filling the caller's array with fewer elements than it holds, a null is
                    // written right after the last element and later slots keep their old
                    // contents.
                    if (r === result) {
                        result[i] = null
                        return result
                    }
                    return Arrays.copyOf(r, i)
                }
            }
        }
    }
}
