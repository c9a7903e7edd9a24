/*
 * Holds a required __typename and an optional list of children, each child with a required
 * __typename and id, and converts them to and from a field-by-field form. GroupChildrenMapper
 * reads typename, then reads the list through two nested callbacks that hand each element's reader
 * to one shared ChildMapper. marshaller() does the reverse: it passes the list with a callback
 * that hands each child's own marshaller to the item writer, in list order. Both constructors
 * reject null for exactly the entries marked false in the fields arrays, and each class caches its
 * hash code and string form after the first use.
 */
package com.obromex.roll.fleet;

import b.a.a.h.s;
import b.a.a.h.w.m;
import b.a.a.h.w.o;
import b.a.a.h.w.p;

import com.obromex.roll.type.CustomScalar;

import java.util.Collections;
import java.util.List;

public class GroupChildren {
  /**
   * Index 1 is the list entry; its true flag matches the missing null check on children in the
   * constructor.
   */
  static final b.a.a.h.s[] fields = new b.a.a.h.s[] { b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.f("children", "children", null, true, Collections.emptyList()) };
  
  final String typename;
  
  final List<Child> children;
  
  private transient volatile String cachedString;
  
  private transient volatile int cachedHashCode;
  
  private transient volatile boolean hashCodeComputed;
  
  public GroupChildren(String typename, List<Child> children) {
    this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
    // The list reference is stored as given, so later changes by the caller show through
    // getChildren but not in an already cached hashCode or toString value.
    this.children = children;
  }
  
  public List<Child> getChildren() {
    return this.children;
  }
  
  public b.a.a.h.w.n marshaller() {
    return new b.a.a.h.w.n() {
        @Override
        public void a(p writer) {
          writer.e(GroupChildren.fields[0], GroupChildren.this.typename);
          writer.h(GroupChildren.fields[1], GroupChildren.this.children, new p.b_2() {
                @Override
                public void a(List items, p.a_2 listItemWriter) {
                  // The raw List is cast to List<Child> and walked in order. A null element would
                  // throw NullPointerException at item.marshaller().
                  for (GroupChildren.Child item : (List<GroupChildren.Child>) items)
                    listItemWriter.d(item.marshaller()); 
                }
              });
        }
      };
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof GroupChildren) {
      GroupChildren that = (GroupChildren)o;
      // List.equals compares elements pairwise in order, so the same children in a different order
      // make two groups unequal.
      return (this.typename.equals(that.typename) && ((this.children == null) ? (that.children == null) : this.children.equals(that.children)));
    } 
    return false;
  }
  
  @Override
  public int hashCode() {
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      // An empty list hashes to 1 while a null list contributes 0, so the two cases give different
      // group hashes.
      h ^= ((this.children == null) ? 0 : this.children.hashCode());
      this.cachedHashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.cachedHashCode;
  }
  
  @Override
  public String toString() {
    if (this.cachedString == null)
      this.cachedString = "GroupChildren{__typename=" + this.typename + ", children=" + this.children + "}"; 
    return this.cachedString;
  }
  
  public static final class GroupChildrenMapper implements m<GroupChildren> {
    final GroupChildren.Child.ChildMapper childMapper = new GroupChildren.Child.ChildMapper();
    
    @Override
    public GroupChildren a(o reader) {
      String typename = reader.h(GroupChildren.fields[0]);
      // The outer callback gets one item reader per element, and the inner callback adapts it to
      // childMapper. Whatever reader.a returns, null included, goes to the constructor, which
      // accepts a null list.
      List<GroupChildren.Child> children = reader.a(GroupChildren.fields[1], new o.b_2<GroupChildren.Child>() {
            @Override
            public GroupChildren.Child a(o.a_2 reader) {
              return reader.b(new o.c_2<GroupChildren.Child>() {
                    @Override
                    public GroupChildren.Child a(o reader) {
                      return GroupChildren.GroupChildrenMapper.this.childMapper.a(reader);
                    }
                  });
            }
          });
      return new GroupChildren(typename, children);
    }
  }
  
  public static class Child {
    /**
     * id is built with s.b and CustomScalar.ID, and both marshaller and ChildMapper cast fields[1]
     * to s.d_2 on that basis, so the entry must stay at index 1.
     */
    static final b.a.a.h.s[] fields = new b.a.a.h.s[] { b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()), b.a.a.h.s.b("id", "id", null, false, CustomScalar.ID, Collections.emptyList()) };
    
    final String typename;
    
    final String id;
    
    private transient volatile String cachedString;
    
    private transient volatile int cachedHashCode;
    
    private transient volatile boolean hashCodeComputed;
    
    public Child(String typename, String id) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // id is required; a child read without one fails here with NullPointerException id == null,
      // and the whole group read fails with it.
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    }
    
    public String getId() {
      return this.id;
    }
    
    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
          @Override
          public void a(p writer) {
            writer.e(GroupChildren.Child.fields[0], GroupChildren.Child.this.typename);
            writer.b((s.d_2)GroupChildren.Child.fields[1], GroupChildren.Child.this.id);
          }
        };
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Child) {
        Child that = (Child)o;
        // Both fields are non-null by construction, so they are compared with plain equals.
        return (this.typename.equals(that.typename) && this.id.equals(that.id));
      } 
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      } 
      return this.cachedHashCode;
    }
    
    @Override
    public String toString() {
      if (this.cachedString == null)
        this.cachedString = "Child{__typename=" + this.typename + ", id=" + this.id + "}"; 
      return this.cachedString;
    }
    
    public static final class ChildMapper implements m<Child> {
      @Override
      public GroupChildren.Child a(o reader) {
        String typename = reader.h(GroupChildren.Child.fields[0]);
        // The cast holds only if the reader returns a String for this entry; otherwise
        // ClassCastException is thrown before the constructor runs.
        String id = (String)reader.b((s.d_2)GroupChildren.Child.fields[1]);
        return new GroupChildren.Child(typename, id);
      }
    }
  }
}
