/*
 * Holds an object with a required __typename and an optional nested address made of five optional
 * string parts, and converts it to and from a field-by-field form. AddressMapper reads the
 * typename and hands the address entry to a reused AddressDetailsMapper, which reads six strings
 * in array order and builds AddressDetails. marshaller() walks the same static fields arrays in
 * the same index order and delegates the nested object to its own marshaller. Both classes keep
 * final fields after construction and compute their hash code and string form once, caching them
 * in volatile fields.
 */
package com.obromex.roll.fleet;

import b.a.a.h.w.m;
import b.a.a.h.w.o;
import b.a.a.h.w.p;

import java.util.Collections;

public class Address2 {
  /**
   * Index 0 is __typename and index 1 is address, and both the marshaller and AddressMapper look
   * entries up by these positions, so reordering the array changes what each one reads and writes.
   * The fourth argument is false for typename, whose constructor parameter is null-checked, and
   * true for address, which may be null.
   */
  static final b.a.a.h.s[] fields = new b.a.a.h.s[] { b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.g("address", "address", null, true, Collections.emptyList()) };
  
  final String typename;
  
  final AddressDetails address;
  
  /**
   * Filled on the first toString call; every field it prints is final, so later calls can return
   * the stored text.
   */
  private transient volatile String cachedString;
  
  private transient volatile int cachedHashCode;
  
  /**
   * Written only after cachedHashCode, so a thread that reads true here also sees the stored hash.
   * Two threads racing on the first call both compute and store the same value.
   */
  private transient volatile boolean hashCodeComputed;
  
  public Address2(String typename, AddressDetails address) {
    // A null typename throws NullPointerException with the message __typename == null, so equals
    // and hashCode can dereference typename without a guard.
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    // No check here: address may be null, and marshaller, equals and hashCode each handle that
    // case.
    this.address = address;
  }
  
  public AddressDetails getAddress() {
    return this.address;
  }
  
  public b.a.a.h.w.n marshaller() {
    return new b.a.a.h.w.n() {
        @Override
        public void a(p writer) {
          writer.e(Address2.fields[0], Address2.this.typename);
          // When address is null, null is passed in place of calling marshaller() on it, which
          // would otherwise throw NullPointerException.
          writer.c(Address2.fields[1], (Address2.this.address != null) ? Address2.this.address.marshaller() : null);
        }
      };
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof Address2) {
      Address2 that = (Address2)o;
      // typename is compared directly because the constructor forbids null. address uses a
      // null-aware test, so two instances with equal typenames and null addresses are equal.
      return (this.typename.equals(that.typename) && ((this.address == null) ? (that.address == null) : this.address.equals(that.address)));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    // Each field is mixed in by a multiply by 1000003 and then an XOR. With typename hash T and no
    // address, h goes 1, 1000003, 1000003^T, then (1000003^T)*1000003 with silent int overflow,
    // and the final ^0 leaves it unchanged.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= ((this.address == null) ? 0 : this.address.hashCode());
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  @Override
  public String toString() {
    if (this.cachedString == null)
      this.cachedString = "Address{__typename=" + this.typename + ", address=" + this.address + "}"; 
    return this.cachedString;
  }
  
  public static final class AddressMapper implements m<Address2> {
    /**
     * Created once per AddressMapper and reused for every read; it has no fields, so reuse carries
     * no state between calls.
     */
    final Address2.AddressDetails.AddressDetailsMapper addressDetailsMapper = new Address2.AddressDetails.AddressDetailsMapper();
    
    @Override
    public Address2 a(o reader) {
      String typename = reader.h(Address2.fields[0]);
      // The callback forwards the nested reader to addressDetailsMapper. Whatever reader.e
      // returns, null included, goes straight to the constructor, which accepts a null address.
      Address2.AddressDetails address = reader.e(Address2.fields[1], new o.c_2<Address2.AddressDetails>() {
            @Override
            public Address2.AddressDetails a(o reader) {
              return Address2.AddressMapper.this.addressDetailsMapper.a(reader);
            }
          });
      // If reader.h gave null for typename, this constructor throws NullPointerException instead
      // of returning a partial object.
      return new Address2(typename, address);
    }
  }
  
  public static class AddressDetails {
    /**
     * Positions 0 to 5 are __typename, houseNumber, street, city, state and postalCode. Only
     * __typename is marked false, which matches the single null check in the constructor.
     */
    static final b.a.a.h.s[] fields = new b.a.a.h.s[] { b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.h("houseNumber", "houseNumber", null, true, Collections.emptyList()), b.a.a.h.s.h("street", "street", null, true, Collections.emptyList()), b.a.a.h.s.h("city", "city", null, true, Collections.emptyList()), b.a.a.h.s.h("state", "state", null, true, Collections.emptyList()), b.a.a.h.s.h("postalCode", "postalCode", null, true, Collections.emptyList()) };
    
    final String typename;
    
    final String houseNumber;
    
    final String street;
    
    final String city;
    
    final String state;
    
    final String postalCode;
    
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public AddressDetails(String typename, String houseNumber, String street, String city, String state, String postalCode) {
      // Only typename is required; any of the five address parts may be null.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.houseNumber = houseNumber;
      this.street = street;
      this.city = city;
      this.state = state;
      this.postalCode = postalCode;
    }
    
    public String getCity() {
      return this.city;
    }
    
    public String getHouseNumber() {
      return this.houseNumber;
    }
    
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
          @Override
          public void a(p writer) {
            // Each of the six entries goes to writer.e with its value, in array order, null values
            // included.
            writer.e(Address2.AddressDetails.fields[0], Address2.AddressDetails.this.typename);
            writer.e(Address2.AddressDetails.fields[1], Address2.AddressDetails.this.houseNumber);
            writer.e(Address2.AddressDetails.fields[2], Address2.AddressDetails.this.street);
            writer.e(Address2.AddressDetails.fields[3], Address2.AddressDetails.this.city);
            writer.e(Address2.AddressDetails.fields[4], Address2.AddressDetails.this.state);
            writer.e(Address2.AddressDetails.fields[5], Address2.AddressDetails.this.postalCode);
          }
        };
    }
    
    public String getPostalCode() {
      return this.postalCode;
    }
    
    public String getState() {
      return this.state;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AddressDetails) {
        AddressDetails that = (AddressDetails)o;
        // Every address part is compared null-aware, so null matches only null. typename needs no
        // guard because the constructor rejects null.
        return (this.typename.equals(that.typename) && ((this.houseNumber == null) ? (that.houseNumber == null) : this.houseNumber.equals(that.houseNumber)) && ((this.street == null) ? (that.street == null) : this.street.equals(that.street)) && ((this.city == null) ? (that.city == null) : this.city.equals(that.city)) && ((this.state == null) ? (that.state == null) : this.state.equals(that.state)) && ((this.postalCode == null) ? (that.postalCode == null) : this.postalCode.equals(that.postalCode)));
      } 
      return false;
    }
    
    public String getStreet() {
      return this.street;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A null part contributes 0 here, and so does an empty string, whose hashCode is 0. A null
        // street and an empty street therefore hash alike, though equals tells them apart.
        h ^= ((this.houseNumber == null) ? 0 : this.houseNumber.hashCode());
        h *= 1000003;
        h ^= ((this.street == null) ? 0 : this.street.hashCode());
        h *= 1000003;
        h ^= ((this.city == null) ? 0 : this.city.hashCode());
        h *= 1000003;
        h ^= ((this.state == null) ? 0 : this.state.hashCode());
        h *= 1000003;
        h ^= ((this.postalCode == null) ? 0 : this.postalCode.hashCode());
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "Address1{__typename=" + this.typename + ", houseNumber=" + this.houseNumber + ", street=" + this.street + ", city=" + this.city + ", state=" + this.state + ", postalCode=" + this.postalCode + "}"; 
      return this.cachedString;
    }
    
    public static final class AddressDetailsMapper implements m<AddressDetails> {
      @Override
      public Address2.AddressDetails a(o reader) {
        // Fields are read in index order 0 to 5 and passed unchanged to the constructor, so a null
        // typename fails there with NullPointerException.
        String typename = reader.h(Address2.AddressDetails.fields[0]);
        String houseNumber = reader.h(Address2.AddressDetails.fields[1]);
        String street = reader.h(Address2.AddressDetails.fields[2]);
        String city = reader.h(Address2.AddressDetails.fields[3]);
        String state = reader.h(Address2.AddressDetails.fields[4]);
        String postalCode = reader.h(Address2.AddressDetails.fields[5]);
        return new Address2.AddressDetails(typename, houseNumber, street, city, state, postalCode);
      }
    }
  }
}
