/*
 * Holds one contact channel setting as an immutable value: a required channel and value, plus a
 * description wrapped in Input. Builder.build() refuses a missing channel or value. a(), equals
 * and hashCode then dereference both fields without checks and rely on that guarantee. a() passes
 * the channel as its raw enum string, and the hash is computed once and cached.
 */
package com.obromex.roll.type;

import java.io.IOException;

public final class ChannelSetting implements b.a.a.h.m {
  private final ContactChannel channel;

  private final com.apollographql.apollo.api.Input<String> description;

  private final String value;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeComputed;

  /**
   * Package-private, so code outside this package reaches it only through Builder, whose build()
   * guarantees non-null channel and value.
   */
  ChannelSetting(ContactChannel channel, com.apollographql.apollo.api.Input<String> description, String value
  ) {
    this.channel = channel;
    this.description = description;
    this.value = value;

  }


  @Override
  @SuppressWarnings("rawtypes")
  public b.a.a.h.w.f_2 a() {
    return new b.a.a.h.w.f_2() {
      @Override public void a(b.a.a.h.w.g_2 writer) throws IOException {
        // channel and value are always written. description is written only when its defined flag is
        // set.
        writer.f("channel", ChannelSetting.this.channel.rawValue());
        if (ChannelSetting.this.description.defined) {
          writer.f("description", ChannelSetting.this.description.value);
        }
        writer.f("value", ChannelSetting.this.value);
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
    if (o instanceof ChannelSetting) {
      ChannelSetting that = (ChannelSetting) o;
      return this.channel.equals(that.channel)
       && this.description.equals(that.description)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then multiplies by 1000003 and XORs in each field's hash in the order channel,
    // description, value. Reordering the steps changes the result. The value is stored before the
    // flag, and both are volatile.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= channel.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private ContactChannel channel;

    private com.apollographql.apollo.api.Input<String> description = com.apollographql.apollo.api.Input.absent();

    private String value;

    Builder() {
    }

    public Builder channel(ContactChannel channel) {
      this.channel = channel;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public ChannelSetting build() {
      // The checks run in order before construction. A Builder with only channel set stops at the
      // value check, so no ChannelSetting with a null channel or value ever exists for equals or
      // a() to trip over.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(this.channel, "channel == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(this.value, "value == null");
      return new ChannelSetting(channel, description, value);
    }
  }
}
