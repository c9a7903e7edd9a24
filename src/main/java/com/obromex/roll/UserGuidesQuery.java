/*
 * Defines a paged GraphQL query for user guides, its variables, and the typed response tree it
 * decodes into. A caller builds the operation through Builder or the constructor. Variables
 * carries page, perPage and languageId both as an ordered map and as a writer. The outer class
 * hands out the minified document, the operation name, a fixed id and a DataMapper. Decoding runs
 * top-down: DataMapper reads userGuides, UserGuidesMapper reads pagination and the entities list,
 * and EntityMapper reads two translation objects per entity. Each response class keeps its fields
 * final, addresses them by index through a static FIELDS array, returns a marshaller that passes
 * them to a writer in that order, and caches its hashCode and toString.
 */
package com.obromex.roll;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is used for both response type arguments, which is why e() can return its input unchanged,
 * and Variables is the variables type.
 */
public final class UserGuidesQuery implements b.a.a.h.q<UserGuidesQuery.Data, UserGuidesQuery.Data, UserGuidesQuery.Variables> {
  /**
   * Minified once at class load. The document declares languageId as non-null (String!) and page
   * and perPage as nullable Int, matching how the constructor and Builder require only languageId.
   * The entity selection asks for translation twice under two aliases, once bare and once with
   * languageId, and Entity.FIELDS mirrors both.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query UserGuidesQuery($page: Int, $perPage: Int, $languageId:String!) {\n" +
      "  userGuides(pagination: {page: $page, perPage: $perPage}) {\n" +
      "    __typename\n" +
      "    pagination {\n" +
      "      __typename\n" +
      "      totalPages\n" +
      "      totalEntries\n" +
      "      page\n" +
      "      perPage\n" +
      "    }\n" +
      "    entities {\n" +
      "      __typename\n" +
      "      translation: translation {\n" +
      "        __typename\n" +
      "        title\n" +
      "        body\n" +
      "      }\n" +
      "      translationLanguage: translation(languageId:$languageId) {\n" +
      "        __typename\n" +
      "        title\n" +
      "        body\n" +
      "      }\n" +
      "      id\n" +
      "      fileUrl\n" +
      "    }\n" +
      "  }\n" +
      "}");

  /**
   * One shared instance returned by name(); the string it returns matches the operation name
   * written in the document.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "UserGuidesQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so f() hands back the same object on every
   * call.
   */
  private final UserGuidesQuery.Variables variables;

  /**
   * page and perPage arrive as holder objects, not bare Integers. Whether each is sent depends on
   * the holder's defined flag, not on null.
   */
  public UserGuidesQuery(com.apollographql.apollo.api.Input<Integer> page, com.apollographql.apollo.api.Input<Integer> perPage, String languageId) {
    // Utils.checkNotNull throws NullPointerException with the given message. The test is on the
    // holder itself, so an Input that holds a null value passes; only a null holder fails.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(page, "page == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(perPage, "perPage == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(languageId, "languageId == null");
    variables = new UserGuidesQuery.Variables(page, perPage, languageId);
  }

  /**
   * Passes this operation and the caller's flags unchanged to the library's request-body composer.
   * No body is kept on this object, so each call composes a new one.
   */
  @Override
  public okio.ByteString a(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns the minified constant built at class load, not the multi-line source text.
   */
  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserGuidesQuery.Variables f() {
    return variables;
  }

  /**
   * Returns a new DataMapper on each call. Each one creates its own chain of nested mappers, so
   * separate calls share no mapper instances.
   */
  @Override
  public b.a.a.h.w.m<UserGuidesQuery.Data> c() {
    return new UserGuidesQuery.Data.DataMapper();
  }

  /**
   * Since the input and output types are both Data, no wrapping is needed.
   */
  @Override
  public UserGuidesQuery.Data e(UserGuidesQuery.Data data) {
    return data;
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  // Operation id of the persisted query
  @Override
  public String b() {
    return "7423c5f656b67a504cb9cb67938782b28ec83e1b8892326cc5420f1b642dd62c";
  }

  /**
   * Entry point for building. page and perPage may be left unset, but languageId must be set
   * before build().
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so a builder that never calls page() produces variables with no page entry at
     * all.
     */
    private com.apollographql.apollo.api.Input<Integer> page = com.apollographql.apollo.api.Input.absent();

    private com.apollographql.apollo.api.Input<Integer> perPage = com.apollographql.apollo.api.Input.absent();

    private String languageId;

    Builder() {
    }

    /**
     * Input.fromNullable marks the holder as defined even for null, so page(null) sends an
     * explicit null rather than omitting the variable. Example:
     * page(null).languageId("en").build() gives a variable map of {page=null, languageId=en}.
     */
    public Builder page(Integer page) {
      this.page = com.apollographql.apollo.api.Input.fromNullable(page);
      return this;
    }

    /**
     * Same wrapping as page(). Example: perPage(20).languageId("en").build() leaves page absent
     * and gives a map of {perPage=20, languageId=en}.
     */
    public Builder perPage(Integer perPage) {
      this.perPage = com.apollographql.apollo.api.Input.fromNullable(perPage);
      return this;
    }

    /**
     * Stored as given; a null here is caught only when build() runs.
     */
    public Builder languageId(String languageId) {
      this.languageId = languageId;
      return this;
    }

    /**
     * Rejects a missing languageId before the constructor runs. page and perPage are never null
     * holders here, because they start absent and both setters always wrap.
     */
    public UserGuidesQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(languageId, "languageId == null");
      return new UserGuidesQuery(page, perPage, languageId);
    }
  }

  /**
   * Holds the three inputs for one query instance. It exposes them two ways, as a read-only map
   * and as a writer, and both follow the same inclusion rules.
   */
  public static final class Variables extends b.a.a.h.o.c_2 {
    private final com.apollographql.apollo.api.Input<Integer> page;

    private final com.apollographql.apollo.api.Input<Integer> perPage;

    private final String languageId;

    /**
     * Insertion-ordered, so keys appear as page, perPage, languageId when present. This is the
     * same order the writer in b() emits them. The map is filled only in this constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(com.apollographql.apollo.api.Input<Integer> page, com.apollographql.apollo.api.Input<Integer> perPage,
        String languageId) {
      this.page = page;
      this.perPage = perPage;
      this.languageId = languageId;
      // A key is added only when the holder's defined flag is set, so an unset page leaves no "page" key
      // at all rather than one mapped to null. The writer in b() applies the same test. Both must
      // stay in step, or the map and the written variables disagree.
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
      if (perPage.defined) {
        this.valueMap.put("perPage", perPage.value);
      }
      // Added unconditionally; both entry paths have already rejected a null languageId, so this
      // key always maps to a non-null string.
      this.valueMap.put("languageId", languageId);
    }

    /**
     * Returns a new writer object on each call. It reads the final fields when it runs, so
     * repeated writes produce the same output.
     */
    @Override
    public b.a.a.h.w.f_2 b() {
      return new b.a.a.h.w.f_2() {
        @Override
        public void a(b.a.a.h.w.g_2 writer) throws IOException {
          if (page.defined) {
            writer.a("page", page.value);
          }
          if (perPage.defined) {
            writer.a("perPage", perPage.value);
          }
          // Written last and without a defined test, matching its non-null declaration in the
          // document.
          writer.f("languageId", languageId);
        }
      };
    }

    /**
     * A read-only view over the map: callers can read every entry but can't add, remove or replace
     * any.
     */
    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the decoded response. It holds the single userGuides object, which may be null.
   */
  public static class Data implements b.a.a.h.o.b_2 {
    /**
     * The single entry is the root field userGuides. Its pagination argument is built from the
     * page and perPage variables by name, mirroring the document. Throughout this file, the
     * boolean flag is false exactly where the constructor rejects null and true where null is
     * stored, so the two should be changed together.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.g("userGuides", "userGuides", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
        .put("pagination", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
      .put("page", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "page")
      .build())
      .put("perPage", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "perPage")
      .build())
      .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Stored without a null check, so a response with no userGuides still produces a Data.
     */
    final UserGuides userGuides;

    /**
     * Built lazily by toString() and reused afterwards.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash; it is only meaningful once the flag below has been set.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UserGuides userGuides) {
      this.userGuides = userGuides;
    }

    public UserGuides getUserGuides() {
      return this.userGuides;
    }

    /**
     * The marshaller writes the nested object through its own marshaller, or writes null when
     * userGuides is missing.
     */
    @Override
    public b.a.a.h.w.n a() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.c(FIELDS[0], userGuides != null ? userGuides.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares only userGuides, null-safely: two Data objects that both lack userGuides are
      // equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userGuides == null) ? (that.userGuides == null) : this.userGuides.equals(that.userGuides));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, on the first call. The value is stored before the flag, and both fields are
      // volatile, so a thread that sees the flag set also sees the value; swapping those two
      // writes could let another thread return 0. Example with userGuides null: h = 1 * 1000003 =
      // 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userGuides == null) ? 0 : userGuides.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Two threads may both build the string before either stores it. The results are equal, so
      // the later write just replaces an equal string.
      if ($toString == null) {
        $toString = "Data{"
          + "userGuides=" + userGuides
          + "}";
      }
      return $toString;
    }

    /**
     * Decodes the root object. It owns one UserGuidesMapper, which is reused on every call to a().
     */
    public static final class DataMapper implements b.a.a.h.w.m<Data> {
      final UserGuides.UserGuidesMapper userGuidesMapper = new UserGuides.UserGuidesMapper();

      @Override
      public Data a(b.a.a.h.w.o reader) {
        // Passes a callback that hands the nested reader to the owned UserGuidesMapper; the
        // callback itself does no decoding.
        final UserGuides userGuides = reader.e(Data.FIELDS[0], new b.a.a.h.w.o.c_2<UserGuides>() {
          @Override
          public UserGuides a(b.a.a.h.w.o reader) {
            return userGuidesMapper.a(reader);
          }
        });
        return new Data(userGuides);
      }
    }
  }

  /**
   * Holds one page of results: the pagination block and the list of entities.
   */
  public static class UserGuides {
    /**
     * The marshaller and UserGuidesMapper address entries as FIELDS[0] through FIELDS[2], so
     * inserting or reordering entries shifts every lookup.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("pagination", "pagination", null, false, Collections.emptyList()),
      b.a.a.h.s.f("entities", "entities", null, false, Collections.emptyList())
    };

    final String typename;

    final Pagination pagination;

    final List<Entity> entities;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserGuides(String typename, Pagination pagination,
        List<Entity> entities) {
      // Every field is required. A response missing __typename, pagination or entities makes
      // checkNotNull throw NullPointerException with the quoted message, which ends the whole
      // decode started by DataMapper.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.pagination = com.apollographql.apollo.api.internal.Utils.checkNotNull(pagination, "pagination == null");
      this.entities = com.apollographql.apollo.api.internal.Utils.checkNotNull(entities, "entities == null");
    }

    public Pagination getPagination() {
      return this.pagination;
    }

    public List<Entity> getEntities() {
      return this.entities;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], pagination.marshaller());
          // Each entity is written through its own marshaller, in list order; an empty list
          // produces no item writes.
          writer.h(FIELDS[2], entities, new b.a.a.h.w.p.b_2() {
            @Override
            public void a(List items, b.a.a.h.w.p.a_2 listItemWriter) {
              for (Entity $item : (List<Entity>) items) {
                listItemWriter.d($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserGuides) {
        UserGuides that = (UserGuides) o;
        // No null guards are needed, because the constructor has already rejected null for all
        // three fields.
        return this.typename.equals(that.typename)
         && this.pagination.equals(that.pagination)
         && this.entities.equals(that.entities);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same caching scheme as Data. After three rounds, h = ((((1000003 ^ a) * 1000003) ^ b) *
      // 1000003) ^ c, where a, b and c are the field hashes. Any int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pagination.hashCode();
        h *= 1000003;
        h ^= entities.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserGuides{"
          + "__typename=" + typename + ", "
          + "pagination=" + pagination + ", "
          + "entities=" + entities
          + "}";
      }
      return $toString;
    }

    public static final class UserGuidesMapper implements b.a.a.h.w.m<UserGuides> {
      final Pagination.PaginationMapper paginationMapper = new Pagination.PaginationMapper();

      final Entity.EntityMapper entityMapper = new Entity.EntityMapper();

      @Override
      public UserGuides a(b.a.a.h.w.o reader) {
        // Fields are read in FIELDS order and held until all three are read. A null in any of them
        // therefore fails only in the constructor call at the end.
        final String __typename = reader.h(UserGuides.FIELDS[0]);
        final Pagination pagination = reader.e(UserGuides.FIELDS[1], new b.a.a.h.w.o.c_2<Pagination>() {
          @Override
          public Pagination a(b.a.a.h.w.o reader) {
            return paginationMapper.a(reader);
          }
        });
        // The list callback maps one element at a time: each item reader is passed, through a
        // nested callback, to the shared EntityMapper.
        final List<Entity> entities = reader.a(UserGuides.FIELDS[2], new b.a.a.h.w.o.b_2<Entity>() {
          @Override
          public Entity a(b.a.a.h.w.o.a_2 listItemReader) {
            return listItemReader.b(new b.a.a.h.w.o.c_2<Entity>() {
              @Override
              public Entity a(b.a.a.h.w.o reader) {
                return entityMapper.a(reader);
              }
            });
          }
        });
        return new UserGuides(__typename, pagination, entities);
      }
    }
  }

  /**
   * Holds the paging counters returned alongside the entities.
   */
  public static class Pagination {
    /**
     * Only __typename is flagged false. The four counts are flagged true and are kept as null when
     * the response has no value for them.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.e("totalPages", "totalPages", null, true, Collections.emptyList()),
      b.a.a.h.s.e("totalEntries", "totalEntries", null, true, Collections.emptyList()),
      b.a.a.h.s.e("page", "page", null, true, Collections.emptyList()),
      b.a.a.h.s.e("perPage", "perPage", null, true, Collections.emptyList())
    };

    final String typename;

    final Integer totalPages;

    final Integer totalEntries;

    final Integer page;

    final Integer perPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Pagination(String typename, Integer totalPages,
        Integer totalEntries, Integer page, Integer perPage) {
      // Only the typename is checked; each of the four counts is stored even when null.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.totalPages = totalPages;
      this.totalEntries = totalEntries;
      this.page = page;
      this.perPage = perPage;
    }

    public Integer getTotalPages() {
      return this.totalPages;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // The counts are written as Integer values, including null when a count was absent.
          writer.a(FIELDS[1], totalPages);
          writer.a(FIELDS[2], totalEntries);
          writer.a(FIELDS[3], page);
          writer.a(FIELDS[4], perPage);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pagination) {
        Pagination that = (Pagination) o;
        // Each count is compared null-safely, so two Pagination objects with the same counts
        // missing are equal.
        return this.typename.equals(that.typename)
         && ((this.totalPages == null) ? (that.totalPages == null) : this.totalPages.equals(that.totalPages))
         && ((this.totalEntries == null) ? (that.totalEntries == null) : this.totalEntries.equals(that.totalEntries))
         && ((this.page == null) ? (that.page == null) : this.page.equals(that.page))
         && ((this.perPage == null) ? (that.perPage == null) : this.perPage.equals(that.perPage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null count contributes 0 here, so null and the Integer 0 hash alike; equals still
        // tells them apart.
        h ^= (totalPages == null) ? 0 : totalPages.hashCode();
        h *= 1000003;
        h ^= (totalEntries == null) ? 0 : totalEntries.hashCode();
        h *= 1000003;
        h ^= (page == null) ? 0 : page.hashCode();
        h *= 1000003;
        h ^= (perPage == null) ? 0 : perPage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pagination{"
          + "__typename=" + typename + ", "
          + "totalPages=" + totalPages + ", "
          + "totalEntries=" + totalEntries + ", "
          + "page=" + page + ", "
          + "perPage=" + perPage
          + "}";
      }
      return $toString;
    }

    public static final class PaginationMapper implements b.a.a.h.w.m<Pagination> {
      @Override
      public Pagination a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(Pagination.FIELDS[0]);
        // All four counts are read as Integer, so a missing count becomes null rather than zero.
        final Integer totalPages = reader.c(Pagination.FIELDS[1]);
        final Integer totalEntries = reader.c(Pagination.FIELDS[2]);
        final Integer page = reader.c(Pagination.FIELDS[3]);
        final Integer perPage = reader.c(Pagination.FIELDS[4]);
        return new Pagination(__typename, totalPages, totalEntries, page, perPage);
      }
    }
  }

  /**
   * One user guide entry: its id, file link, and two optional translations.
   */
  public static class Entity {
    /**
     * Two entries share the schema field name translation but differ in response key. FIELDS[1]
     * has no arguments and is read into Translation. FIELDS[2] uses the key translationLanguage,
     * passes the languageId variable, and is read into TranslationLanguage, matching the two
     * aliases in the document.
     */
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.g("translation", "translation", null, true, Collections.emptyList()),
      b.a.a.h.s.g("translationLanguage", "translation", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(1)
      .put("languageId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "languageId")
      .build())
      .build(), true, Collections.emptyList()),
      b.a.a.h.s.e("id", "id", null, true, Collections.emptyList()),
      b.a.a.h.s.h("fileUrl", "fileUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final Translation translation;

    final TranslationLanguage translationLanguage;

    final Integer id;

    final String fileUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Entity(String typename, Translation translation,
        TranslationLanguage translationLanguage, Integer id,
        String fileUrl) {
      // Only the typename is required. Either translation, the id and the fileUrl may be null, and
      // any of them is stored as is.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.translation = translation;
      this.translationLanguage = translationLanguage;
      this.id = id;
      this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
      return this.fileUrl;
    }

    public Integer getId() {
      return this.id;
    }

    public Translation getTranslation() {
      return this.translation;
    }

    public TranslationLanguage getTranslationLanguage() {
      return this.translationLanguage;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          // Each nested translation is written through its own marshaller, or as null when that
          // translation is absent.
          writer.c(FIELDS[1], translation != null ? translation.marshaller() : null);
          writer.c(FIELDS[2], translationLanguage != null ? translationLanguage.marshaller() : null);
          writer.a(FIELDS[3], id);
          writer.e(FIELDS[4], fileUrl);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Entity) {
        Entity that = (Entity) o;
        // Each optional field is compared null-safely; typename is compared directly because the
        // constructor guarantees it is non-null.
        return this.typename.equals(that.typename)
         && ((this.translation == null) ? (that.translation == null) : this.translation.equals(that.translation))
         && ((this.translationLanguage == null) ? (that.translationLanguage == null) : this.translationLanguage.equals(that.translationLanguage))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.fileUrl == null) ? (that.fileUrl == null) : this.fileUrl.equals(that.fileUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Absent optional fields contribute 0, so an entity missing one translation still hashes
        // deterministically.
        h ^= (translation == null) ? 0 : translation.hashCode();
        h *= 1000003;
        h ^= (translationLanguage == null) ? 0 : translationLanguage.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (fileUrl == null) ? 0 : fileUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Entity{"
          + "__typename=" + typename + ", "
          + "translation=" + translation + ", "
          + "translationLanguage=" + translationLanguage + ", "
          + "id=" + id + ", "
          + "fileUrl=" + fileUrl
          + "}";
      }
      return $toString;
    }

    public static final class EntityMapper implements b.a.a.h.w.m<Entity> {
      final Translation.TranslationMapper translationMapper = new Translation.TranslationMapper();

      final TranslationLanguage.TranslationLanguageMapper translationLanguageMapper = new TranslationLanguage.TranslationLanguageMapper();

      @Override
      public Entity a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(Entity.FIELDS[0]);
        // Each translation slot uses its own mapper instance, owned by this EntityMapper and
        // reused for every entity in the list.
        final Translation translation = reader.e(Entity.FIELDS[1], new b.a.a.h.w.o.c_2<Translation>() {
          @Override
          public Translation a(b.a.a.h.w.o reader) {
            return translationMapper.a(reader);
          }
        });
        final TranslationLanguage translationLanguage = reader.e(Entity.FIELDS[2], new b.a.a.h.w.o.c_2<TranslationLanguage>() {
          @Override
          public TranslationLanguage a(b.a.a.h.w.o reader) {
            return translationLanguageMapper.a(reader);
          }
        });
        // id is read as Integer, matching its nullable flag; fileUrl is read as a string.
        final Integer id = reader.c(Entity.FIELDS[3]);
        final String fileUrl = reader.h(Entity.FIELDS[4]);
        return new Entity(__typename, translation, translationLanguage, id, fileUrl);
      }
    }
  }

  /**
   * Holds the translation selected by the languageId argument. It has the same shape as
   * Translation but is a separate class, and equals tests instanceof, so it never matches a
   * Translation with the same text.
   */
  public static class TranslationLanguage {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("title", "title", null, false, Collections.emptyList()),
      b.a.a.h.s.h("body", "body", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String body;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TranslationLanguage(String typename, String title,
        String body) {
      // All three values are required. The object as a whole may be absent from an Entity, but if
      // it is present, a null title or body throws NullPointerException.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.title = com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
      this.body = com.apollographql.apollo.api.internal.Utils.checkNotNull(body, "body == null");
    }

    public String getTitle() {
      return this.title;
    }

    public String getBody() {
      return this.body;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], title);
          writer.e(FIELDS[2], body);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TranslationLanguage) {
        TranslationLanguage that = (TranslationLanguage) o;
        // Plain equals on all three fields is enough, since the constructor has already rejected
        // null for each.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.body.equals(that.body);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same caching scheme as the other response classes, folding typename, title and body in
      // that order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TranslationLanguage{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "body=" + body
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the three strings in FIELDS order and relies on the constructor to reject nulls.
     */
    public static final class TranslationLanguageMapper implements b.a.a.h.w.m<TranslationLanguage> {
      @Override
      public TranslationLanguage a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(TranslationLanguage.FIELDS[0]);
        final String title = reader.h(TranslationLanguage.FIELDS[1]);
        final String body = reader.h(TranslationLanguage.FIELDS[2]);
        return new TranslationLanguage(__typename, title, body);
      }
    }
  }

  /**
   * Holds the translation fetched without a language argument. Its rules match
   * TranslationLanguage: all three fields are required once the object is present.
   */
  public static class Translation {
    static final b.a.a.h.s[] FIELDS = new b.a.a.h.s[] {
      b.a.a.h.s.h("__typename", "__typename", null, false, Collections.emptyList()),
      b.a.a.h.s.h("title", "title", null, false, Collections.emptyList()),
      b.a.a.h.s.h("body", "body", null, false, Collections.emptyList())
    };

    final String typename;

    final String title;

    final String body;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Translation(String typename, String title, String body) {
      // A present translation with a null title or body fails here with NullPointerException,
      // ending the enclosing entity's decode.
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.title = com.apollographql.apollo.api.internal.Utils.checkNotNull(title, "title == null");
      this.body = com.apollographql.apollo.api.internal.Utils.checkNotNull(body, "body == null");
    }

    public String getTitle() {
      return this.title;
    }

    public String getBody() {
      return this.body;
    }

    public b.a.a.h.w.n marshaller() {
      return new b.a.a.h.w.n() {
        @Override
        public void a(b.a.a.h.w.p writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], title);
          writer.e(FIELDS[2], body);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Translation) {
        Translation that = (Translation) o;
        // Compares all three required fields directly, without null guards.
        return this.typename.equals(that.typename)
         && this.title.equals(that.title)
         && this.body.equals(that.body);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. The value is written before the flag, for the same reason as
      // in Data.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= body.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Translation{"
          + "__typename=" + typename + ", "
          + "title=" + title + ", "
          + "body=" + body
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the three strings in FIELDS order; any change to FIELDS must keep these indices in
     * step.
     */
    public static final class TranslationMapper implements b.a.a.h.w.m<Translation> {
      @Override
      public Translation a(b.a.a.h.w.o reader) {
        final String __typename = reader.h(Translation.FIELDS[0]);
        final String title = reader.h(Translation.FIELDS[1]);
        final String body = reader.h(Translation.FIELDS[2]);
        return new Translation(__typename, title, body);
      }
    }
  }
}
