package com.obromex.roll;

import b.a.a.h.l;
import b.a.a.h.s;
import b.a.a.h.u;
import b.a.a.h.w.f_2;
import b.a.a.h.w.g_2;
import b.a.a.h.w.h_2;
import b.a.a.h.w.k;
import b.a.a.h.w.m;
import b.a.a.h.w.n;
import b.a.a.h.w.o;
import b.a.a.h.w.p;
import b.a.a.h.w.q;
import b.a.a.h.w.r;

import com.obromex.roll.type.CustomScalar;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a note to one trip and returns the trip's notes.
 */
public final class AddTripNoteMutation implements b.a.a.h.n<AddTripNoteMutation.Data, AddTripNoteMutation.Data, AddTripNoteMutation.Variables> {
  public static final String OPERATION_ID = "9eb6396ea33a147cd4b5ea8ddb4e01988af6d524cab98940831454bd5bcebe51";

  public static final String OPERATION_DOCUMENT = k.a("mutation AddTripNoteMutation($tripId: ID!, $note: String!) {\n"
      + "  addTripNote(tripId: $tripId, note: $note) {\n"
      + "    __typename\n"
      + "    id\n"
      + "    notes\n"
      + "  }\n"
      + "}");

  public static final b.a.a.h.p OPERATION_NAME = new b.a.a.h.p() {
    @Override
    public String name() {
      return "AddTripNoteMutation";
    }
  };

  private final Variables variables;

  public AddTripNoteMutation(String tripId, String note) {
    r.b(tripId, "tripId == null");
    r.b(note, "note == null");
    variables = new Variables(tripId, note);
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public AddTripNoteMutation.Variables f() {
    return variables;
  }

  @Override
  public m<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public Data e(Data data) {
    return data;
  }

  @Override
  public b.a.a.h.p name() {
    return OPERATION_NAME;
  }

  @Override
  public e.i a(boolean autoPersistQueries, boolean withQueryDocument, u scalarTypeAdapters) {
    return h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static class Data implements b.a.a.h.o.b_2 {
    static final s[] FIELDS = new s[] {
      s.g("addTripNote", "addTripNote", new q<String, Object>(2)
          .b("tripId", new q<String, Object>(2).b("kind", "Variable").b("variableName", "tripId").a())
          .b("note", new q<String, Object>(2).b("kind", "Variable").b("variableName", "note").a())
          .a(), true, Collections.emptyList())
    };

    final AddTripNote addTripNote;

    public Data(AddTripNote addTripNote) {
      this.addTripNote = addTripNote;
    }

    public AddTripNote addTripNote() {
      return this.addTripNote;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.c(FIELDS[0], Data.this.addTripNote != null ? Data.this.addTripNote.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final AddTripNote addTripNote = reader.e(FIELDS[0], new o.c_2<AddTripNote>() {
          @Override
          public AddTripNote a(o reader) {
            return new AddTripNote.Mapper().a(reader);
          }
        });
        return new Data(addTripNote);
      }
    }
  }

  public static class AddTripNote {
    static final s[] FIELDS = new s[] {
      s.h("__typename", "__typename", null, false, Collections.emptyList()),
      s.b("id", "id", null, true, CustomScalar.ID, Collections.emptyList()),
      s.h("notes", "notes", null, true, Collections.emptyList())
    };

    final String typename;

    final String id;

    final String notes;

    public AddTripNote(String typename, String id, String notes) {
      this.typename = typename;
      this.id = id;
      this.notes = notes;
    }

    public String id() {
      return this.id;
    }

    public String notes() {
      return this.notes;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.e(FIELDS[0], AddTripNote.this.typename);
          writer.b((s.d_2) FIELDS[1], AddTripNote.this.id);
          writer.e(FIELDS[2], AddTripNote.this.notes);
        }
      };
    }

    public static final class Mapper implements m<AddTripNote> {
      @Override
      public AddTripNote a(o reader) {
        final String typename = reader.h(FIELDS[0]);
        final String id = (String) reader.b((s.d_2) FIELDS[1]);
        final String notes = reader.h(FIELDS[2]);
        return new AddTripNote(typename, id, notes);
      }
    }
  }

  public static final class Variables extends b.a.a.h.o.c_2 {
    private final String tripId;

    private final String note;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tripId, String note) {
      this.tripId = tripId;
      this.valueMap.put("tripId", tripId);
      this.note = note;
      this.valueMap.put("note", note);
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public f_2 b() {
      return new f_2() {
        @Override
        public void a(g_2 writer) throws IOException {
          writer.b("tripId", CustomScalar.ID, Variables.this.tripId);
          writer.f("note", Variables.this.note);
        }
      };
    }
  }

}
