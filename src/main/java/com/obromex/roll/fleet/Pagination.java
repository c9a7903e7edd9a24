/*
 * Apollo GraphQL pagination model holding a page number and a total page count, both optional,
 * with a mapper that reads it and a marshaller that writes it back. The $responseFields indices
 * tie the mapper, the marshaller and the field order together. equals, hashCode and toString
 * handle null counts explicitly.
 */
package com.obromex.roll.fleet;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class Pagination  {
  /**
   * Only __typename is required; page and totalPages are optional Integers, so a response without
   * them yields nulls rather than an error.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("page", "page", null, true, Collections.emptyList()),
    ResponseField.forInt("totalPages", "totalPages", null, true, Collections.emptyList())
  };

  final String __typename;

  final Integer page;

  final Integer totalPages;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * page and totalPages are stored as given, with no range check, so null, zero or a page past
   * totalPages all pass.
   */
  public Pagination(String __typename, Integer page, Integer totalPages) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.page = page;
    this.totalPages = totalPages;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], page);
        writer.writeInt($responseFields[2], totalPages);
      }
    };
  }

  public Integer getPage() {
    return this.page;
  }

  public Integer getTotalPages() {
    return this.totalPages;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pagination) {
      Pagination that = (Pagination) o;
      // The counts use null-safe comparison, so two instances with both counts null are equal when
      // their typenames match.
      return this.__typename.equals(that.__typename)
       && (this.page == null ? that.page == null : this.page.equals(that.page))
       && (this.totalPages == null ? that.totalPages == null : this.totalPages.equals(that.totalPages));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case: with page and totalPages null, both later steps XOR 0, so h = ((1000003 ^ t) *
    // 1000003) * 1000003, where t is the typename hash, in wrapping int arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (page == null) ? 0 : page.hashCode();
      h *= 1000003;
      h ^= (totalPages == null) ? 0 : totalPages.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "Pagination{"
        + "__typename=" + __typename + ", "
        + "page=" + page + ", "
        + "totalPages=" + totalPages
        + "}";
    }
    return $toString;
  }

  public static final class PaginationMapper implements ResponseFieldMapper<Pagination> {
    @Override
    public Pagination map(ResponseReader reader) {
      String __typename = reader.readString($responseFields[0]);
      Integer page = reader.readInt($responseFields[1]);
      Integer totalPages = reader.readInt($responseFields[2]);
      return new Pagination(__typename, page, totalPages);
    }
  }
}
