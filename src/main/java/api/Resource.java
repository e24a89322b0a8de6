/*
 * Immutable carrier that pairs a Status with an optional payload and message, and compares by
 * value over all three fields. Callers build it through the nested factory or the static shortcuts
 * that forward to it. success always leaves the message null, while error keeps both the message
 * and whatever data it is given. Equality checks status by identity and data and message with
 * null-aware equality, and the hash mixes the same three fields, so equal instances hash alike.
 */
package api;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.api.Status;

public final class Resource<T> {
    public final Status status;

    @Override
    public final String toString() {
        return "Resource(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ')';
    }

    public final T data;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Resource)) return false;
        Resource<?> resource = (Resource<?>) other;
        if (this.status != resource.status) return false;
        if (!Intrinsics.areEqual(this.data, resource.data)) return false;
        if (!Intrinsics.areEqual(this.message, resource.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (statusHash*31 + dataHash)*31 + messageHash, with a null data or message
        // counting as 0; for example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int result = this.status.hashCode() * 31;
        T data = this.data;
        int combined = (result + (data == null ? 0 : data.hashCode())) * 31;
        String message = this.message;
        return combined + (message == null ? 0 : message.hashCode());
    }

    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static final ResourceFactory factory = new ResourceFactory();

    public static final class ResourceFactory {
        public final <T> Resource<T> success(T data) {
            return new Resource<>(Status.SUCCESS, data, null);
        }

        public final <T> Resource<T> error(String message, T data) {
            return new Resource<>(Status.ERROR, data, message);
        }
    }

    // The fields and the factory's methods under the names that the decompiled callers give them
    public final Status getStatus() {
        return status;
    }

    public final T getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public static <T> Resource<T> success(T data) {
        return factory.success(data);
    }

    public static <T> Resource<T> error(String message, T data) {
        return factory.error(message, data);
    }
}
