package app.tasks;

import com.app.syrolia.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ra.ia_2;

public class CollectionsKt implements va.x0_2 {
	/**
	 * Each id's position in this array is its index. Reordering changes which index refers to
	 * which attribute.
	 */
	public static final int[] SHIMMER_ATTRS = {R.attr.shimmer_auto_start, R.attr.shimmer_base_alpha, R.attr.shimmer_base_color,
			R.attr.shimmer_clip_to_children, R.attr.shimmer_colored, R.attr.shimmer_direction, R.attr.shimmer_dropoff,
			R.attr.shimmer_duration, R.attr.shimmer_fixed_height, R.attr.shimmer_fixed_width,
			R.attr.shimmer_height_ratio, R.attr.shimmer_highlight_alpha, R.attr.shimmer_highlight_color,
			R.attr.shimmer_intensity, R.attr.shimmer_repeat_count, R.attr.shimmer_repeat_delay,
			R.attr.shimmer_repeat_mode, R.attr.shimmer_shape, R.attr.shimmer_tilt, R.attr.shimmer_width_ratio};
	public static final CollectionsKt INSTANCE = new CollectionsKt();

	@Override
	public Object a() {
		va.y0_2 flag = va.z0_2.b;
		return ia_2.e.a().b();
	}

	/**
     * @return the last valid index of the list.
     */
    public static final <T> int lastIndex(List<? extends T> receiver) {
        k5.a_2.i(receiver, "<this>");
        // Returns -1 for an empty list.
        return receiver.size() - 1;
    }

	public static final void addSuppressed(Throwable receiver, Throwable exception) {
        k5.a_2.i(receiver, "<this>");
        k5.a_2.i(exception, "exception");
        // A throwable is never added to itself; the JDK's addSuppressed rejects self-suppression
        // with IllegalArgumentException.
        if (receiver != exception) {
            xf.b_2.a.a(receiver, exception);
        }
    }
	
	public static final Object failure(Throwable exception) {
        k5.a_2.i(exception, "exception");
        // Wraps the exception as a failure value; throwOnFailure rethrows it.
        return new qf.g_2.a_2(exception);
    }

	public static final void throwOnFailure(Object result) {
        try {
            // Non-failure results pass through silently. A failure throws its stored throwable.
            if (result instanceof qf.g_2.a_2) {
                throw ((qf.g_2.a_2) result).d;
            }
        } catch (Throwable t) {
            // The unchecked generic cast in rethrow lets checked throwables escape undeclared and
            // unchanged.
            throw rethrow(t);
        }
    }
	
	/**
	 * Returns an immutable list containing only the specified object [element].
	 */
	public static final <T> List<T> singletonList2(T element) {
		List<T> singletonList = Collections.singletonList(element);
		k5.a_2.h(singletonList, "singletonList(element)");
		return singletonList;
	}

	/**
	 * Returns a list backed by the given [elements], or the shared empty list when there are none.
	 */
	public static final <T> List<T> listOf(T... elements) {
		k5.a_2.i(elements, "elements");
		// Every empty call shares one empty list instead of allocating.
		return elements.length > 0 ? rf.g_2.y(elements) : rf.n_2.d;
	}

	/**
	 * Returns a new [ArrayList] containing the given [elements].
	 */
	public static final <T> List<T> mutableListOf(T... elements) {
		k5.a_2.i(elements, "elements");
		// An empty input gives a fresh ArrayList each time, so the caller may mutate it.
		return elements.length == 0 ? new ArrayList() : new ArrayList(new rf.e_2(elements, true));
	}

	/**
	 * Returns the shared empty list for an empty list and a singleton list for a one-element list;
	 * other lists are returned unchanged.
	 */
	public static final <T> List<T> sizeNormalized(List<T> receiver) {
		int size = receiver.size();
		// For sizes 0 and 1 the returned list is immutable, so callers must not mutate the result.
		return size != 0 ? (size != 1 ? receiver : singletonList2(receiver.get(0)))
		    : rf.n_2.d;
	}

	public static final void throwIndexOverflow() {
		throw new ArithmeticException("Index overflow has happened.");
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
