/*
 * Holds one access grant as an immutable value and turns it into a series of named calls on the
 * writer passed to the callback that a() returns. Instances come from Builder. Its two Input
 * fields start absent and become defined as soon as a setter runs, even when the argument is null.
 * a() checks that defined flag to decide whether a field is passed at all. equals and hashCode
 * cover all three fields, and the hash is computed once and then cached in two volatile fields.
 */
package com.obromex.roll.type;

import java.io.IOException;
import java.util.List;

public final class AccessGrant implements b.a.a.h.m {
  /**
   * An absent Input means the key is skipped entirely. A defined Input holding null means the key
   * is passed with an explicit null.
   */
  private final com.apollographql.apollo.api.Input<List<AccountPermission>> access;

  private final boolean enabled;

  private final com.apollographql.apollo.api.Input<VehicleSelectionInput> vehiclesSelection;

  /**
   * Cached hash. It is only meaningful once hashCodeComputed is true. transient keeps it out of
   * Java serialization.
   */
  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeComputed;

  AccessGrant(com.apollographql.apollo.api.Input<List<AccountPermission>> access, boolean enabled,
      com.apollographql.apollo.api.Input<VehicleSelectionInput> vehiclesSelection
  ) {
    this.access = access;
    this.enabled = enabled;
    this.vehiclesSelection = vehiclesSelection;

  }


  @Override
  @SuppressWarnings("rawtypes")
  public b.a.a.h.w.f_2 a() {
    return new b.a.a.h.w.f_2() {
      @Override public void a(b.a.a.h.w.g_2 writer) throws IOException {
        // access is written only when its defined flag is set. A set but null list is sent as null, and
        // null elements stay null in place.
        if (AccessGrant.this.access.defined) {
          writer.d("access", AccessGrant.this.access.value != null ? new b.a.a.h.w.g_2.b_2() {
            @Override public void a(b.a.a.h.w.g_2.a_2 listItemWriter) throws IOException {
              for (AccountPermission $item : AccessGrant.this.access.value) {
                listItemWriter.b($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        // enabled is a primitive, so it is passed on every call. A Builder whose enabled setter
        // was never called yields false here.
        writer.g("enabled", Boolean.valueOf(AccessGrant.this.enabled));
        if (AccessGrant.this.vehiclesSelection.defined) {
          writer.c("vehiclesSelection", AccessGrant.this.vehiclesSelection.value != null ? AccessGrant.this.vehiclesSelection.value.a() : null);
        }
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
    if (o instanceof AccessGrant) {
      AccessGrant that = (AccessGrant) o;
      return this.access.equals(that.access)
       && this.enabled == that.enabled
       && this.vehiclesSelection.equals(that.vehiclesSelection);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // hashCodeValue is stored before the flag is set, and both fields are volatile, so a thread
    // that sees the flag true also sees the finished value. Two threads racing here just compute
    // the same number twice. In the middle step, Boolean.hashCode contributes 1231 for true and
    // 1237 for false.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= access.hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(enabled).hashCode();
      h *= 1000003;
      h ^= vehiclesSelection.hashCode();
      hashCodeValue = h;
      hashCodeComputed = true;
    }
    return hashCodeValue;
  }

  public static final class Builder {
    private com.apollographql.apollo.api.Input<List<AccountPermission>> access = com.apollographql.apollo.api.Input.absent();

    private boolean enabled;

    private com.apollographql.apollo.api.Input<VehicleSelectionInput> vehiclesSelection = com.apollographql.apollo.api.Input.absent();

    Builder() {
    }

    /**
     * Calling this with null still marks access as defined, so a() passes an explicit null instead
     * of skipping the key.
     */
    public Builder access(List<AccountPermission> access) {
      this.access = com.apollographql.apollo.api.Input.fromNullable(access);
      return this;
    }

    public Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder vehiclesSelection(VehicleSelectionInput vehiclesSelection) {
      this.vehiclesSelection = com.apollographql.apollo.api.Input.fromNullable(vehiclesSelection);
      return this;
    }

    public AccessGrant build() {
      return new AccessGrant(access, enabled, vehiclesSelection);
    }
  }
}
