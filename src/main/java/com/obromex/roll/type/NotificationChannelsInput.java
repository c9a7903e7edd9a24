/*
 * Carries a user id and the notification channels chosen for it, and passes them to a writer: the
 * channels as a list of raw enum strings and the user id as an ID scalar. Both fields are
 * required, since Builder's build rejects null, and neither is wrapped in Input, so both are
 * passed on every call. The hash is computed once on first use and then reused.
 */
package com.obromex.roll.type;

import java.io.IOException;
import java.util.List;

/**
 * Input for selected notification channels
 */
public final class NotificationChannelsInput implements b.a.a.h.m {
    /**
     * The caller's list is stored without copying, so it must not change after build: later edits
     * would show up in serialization and equals but not in a hash already cached.
     */
    private final List<NotificationChannel2> channels;

    private final String userId;

    private transient volatile int hashValue;

    private transient volatile boolean hashCodeComputed;

    NotificationChannelsInput(List<NotificationChannel2> channels, String userId) {
        this.channels = channels;
        this.userId = userId;
    }

    @Override
    public b.a.a.h.w.f_2 a() {
        return new b.a.a.h.w.f_2() {
            @Override
            public void a(b.a.a.h.w.g_2 writer) throws IOException {
                // channels has no defined flag and is always written. A null element is passed on as a
                // null raw value rather than skipped.
                writer.d("channels", new b.a.a.h.w.g_2.b_2() {
                    @Override
                    public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
                        // An empty list passes the channels key with no items. A $UNKNOWN element
                        // contributes the text "$UNKNOWN", because rawValue returns the constant's
                        // own string.
                        for (NotificationChannel2 $item : channels) {
                            listItemWriter.b($item != null ? $item.rawValue() : null);
                        }
                    }
                });
                writer.b("userId", CustomScalar.ID, userId);
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationChannelsInput) {
            NotificationChannelsInput that = (NotificationChannelsInput) o;
            return this.channels.equals(that.channels)
             && this.userId.equals(that.userId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= channels.hashCode();
            h *= 1000003;
            h ^= userId.hashCode();
            hashValue = h;
            hashCodeComputed = true;
        }
        return hashValue;
    }

    /**
     * Prepares a {@link NotificationChannelsInput} instance.
     */
    public static final class Builder {
        private List<NotificationChannel2> channels;

        private String userId;

        Builder() {
        }

        /**
         * List of channels
         */
        public Builder channels(List<NotificationChannel2> channels) {
            this.channels = channels;
            return this;
        }

        /**
         * User id
         */
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public NotificationChannelsInput build() {
            // Throws NullPointerException with this message when the field is unset; an empty list
            // still passes.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(channels, "channels == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(userId, "userId == null");
            return new NotificationChannelsInput(channels, userId);
        }
    }
}
