/*
 * Converts between a JSON-style object with coordinates, postalCode, county and state fields and a
 * LocationEntity2. Reading walks the names one at a time, while writing emits all four fields in a
 * fixed order. Both directions share two adapters fetched from the gson field on first need and
 * cached in volatile fields. One adapter serves Coordinates, and the other is reused by all three
 * String fields.
 */
package unnamed;

import java.io.IOException;

public final class LocationTypeAdapter extends ids {
   private final ide gson;
   /**
    * Filled on first use by either reading or writing. If two threads race, both fetch from gson.d
    * and the later store replaces the earlier one.
    */
   private volatile ids coordinatesAdapter;
   private volatile ids stringAdapter;

   public LocationTypeAdapter(ide gson) {
      this.gson = gson;
   }

   @Override
   public final Object a(ihs reader) throws IOException {
      // Stays null when the incoming token is 9, so a null input reads back as a null location.
      Object result = null;
      // Token value 9 marks a JSON null.
      if (reader.q() == 9) {
         reader.j();
      } else {
         reader.c();
         Coordinates coordinates = null;
         String postalCode = null;
         String county = null;
         String state = null;
         while (reader.e()) {
            String name = reader.g();
            // A field whose value token is 9 is consumed and skipped, leaving that local null just
            // as if the name were absent.
            if (reader.q() == 9) {
               reader.j();
               continue;
            }
            switch (name) {
               case "coordinates": {
                  ids adapter = this.coordinatesAdapter;
                  if (adapter == null) {
                     adapter = this.gson.d(Coordinates.class);
                     this.coordinatesAdapter = adapter;
                  }
                  coordinates = (Coordinates) adapter.a(reader);
                  break;
               }
               case "postalCode": {
                  ids adapter = this.stringAdapter;
                  if (adapter == null) {
                     adapter = this.gson.d(String.class);
                     this.stringAdapter = adapter;
                  }
                  postalCode = (String) adapter.a(reader);
                  break;
               }
               case "county": {
                  ids adapter = this.stringAdapter;
                  if (adapter == null) {
                     adapter = this.gson.d(String.class);
                     this.stringAdapter = adapter;
                  }
                  county = (String) adapter.a(reader);
                  break;
               }
               case "state": {
                  ids adapter = this.stringAdapter;
                  if (adapter == null) {
                     adapter = this.gson.d(String.class);
                     this.stringAdapter = adapter;
                  }
                  state = (String) adapter.a(reader);
                  break;
               }
               // Unknown names are passed to reader.n() and ignored. For example, coordinates, a
               // stray zip field and state give LocationEntity2(coordinates, null, null, state).
               default:
                  reader.n();
                  break;
            }
         }
         reader.d();
         // A name that appears twice keeps its last value, since each case overwrites its local.
         result = new LocationEntity2(coordinates, postalCode, county, state);
      }

      return result;
   }

   @Override
   public final void b(iht writer, Object value) throws IOException {
      LocationEntity2 location = (LocationEntity2) value;
      ids cached;
      // A null location is written with writer.h() alone. A non-null one always writes all four
      // names and hands even null field values to the adapters.
      if(location == null) {
         writer.h();
      } else {
         writer.d();
         writer.g("coordinates");
         cached = this.coordinatesAdapter;
         ids adapter = cached;
         if(cached == null) {
            adapter = this.gson.d(Coordinates.class);
            this.coordinatesAdapter = adapter;
         }

         adapter.b(writer, location.coordinates);
         writer.g("postalCode");
         cached = this.stringAdapter;
         adapter = cached;
         if(cached == null) {
            adapter = this.gson.d(String.class);
            this.stringAdapter = adapter;
         }

         adapter.b(writer, location.postalCode);
         writer.g("county");
         adapter = this.stringAdapter;
         ids countyAdapter = adapter;
         if(adapter == null) {
            countyAdapter = this.gson.d(String.class);
            this.stringAdapter = countyAdapter;
         }

         countyAdapter.b(writer, location.county);
         writer.g("state");
         ids current = this.stringAdapter;
         cached = current;
         if(current == null) {
            cached = this.gson.d(String.class);
            this.stringAdapter = cached;
         }

         cached.b(writer, location.state);
         writer.f();
      }

   }
}
