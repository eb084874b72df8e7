package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Places SDK's client. It answers from the addresses in places_addresses.txt
 * beside it (one place a line: id | main text | secondary text | types | latitude | longitude |
 * then the address parts as name/short name/types triples): an autocomplete request gets the
 * places, in the country asked for, whose words begin with each word typed (five at most); a
 * place request gets the asked fields of the place with that id. Results come back as completed
 * tasks whose listeners run on the main thread.
 */
public final class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;
    private static List<String[]> addressBook;

    private final List<String[]> places;

    PlacesClient(List<String[]> places) {
        this.places = places;
    }

    static synchronized List<String[]> addressBook() {
        if (addressBook == null) {
            List<String[]> rows = new ArrayList<>();
            // The file ships on the class path, beside this class.
            try (InputStream file = PlacesClient.class.getResourceAsStream("places_addresses.txt")) {
                if (file == null) {
                    throw new FileNotFoundException("places_addresses.txt");
                }
                for (String line : new String(file.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    if (!line.trim().isEmpty() && !line.startsWith("#")) {
                        String[] row = line.split("\\|", -1);
                        for (int i = 0; i < row.length; i++) {
                            row[i] = row[i].trim();
                        }
                        rows.add(row);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            addressBook = Collections.unmodifiableList(rows);
        }
        return addressBook;
    }

    public AsyncResult findAutocompletePredictions(AutocompleteRequest request) {
        List<String> words = words(request.query == null ? "" : request.query);
        List<PlaceSuggestion> suggestions = new ArrayList<>();
        for (String[] place : places) {
            if (suggestions.size() == MAX_PREDICTIONS || words.isEmpty()) {
                break;
            }
            String country = shortNameOf(place, "country");
            if (request.countries.isEmpty() || request.countries.contains(country)) {
                List<String> placeWords = words(place[1] + " " + place[2]);
                boolean matches = true;
                for (String word : words) {
                    matches &= placeWords.stream().anyMatch(w -> w.startsWith(word));
                }
                if (matches) {
                    List<PlaceType> types = new ArrayList<>();
                    for (String type : place[3].split(",")) {
                        // A type in the file that PlaceType lacks throws IllegalArgumentException
                        // out of this call, where the Places SDK reports failures through the
                        // returned task instead.
                        types.add(PlaceType.valueOf(type.trim().toUpperCase(Locale.ROOT)));
                    }
                    suggestions.add(new PlaceSuggestion(place[0], place[1], place[2], types));
                }
            }
        }
        // Predictions keep the file's order and are matched only by word prefixes against the
        // shipped lines, whereas the Places service ranks its own predictions.
        return AsyncResults.ofValue(new SuggestionsResponse(suggestions));
    }

    public AsyncResult fetchPlace(PlaceRequest request) {
        for (String[] place : places) {
            if (place[0].equals(request.placeId)) {
                LatLng latLng = null;
                AddressComponents components = null;
                if (request.fields.contains(PlaceField.LAT_LNG)) {
                    // A malformed coordinate in the row throws NumberFormatException out of this
                    // call rather than failing the returned task, as the Places SDK would.
                    latLng = new LatLng(Double.parseDouble(place[4]), Double.parseDouble(place[5]));
                }
                if (request.fields.contains(PlaceField.ADDRESS_COMPONENTS)) {
                    List<AddressComponent> parts = new ArrayList<>();
                    for (int i = 6; i + 2 < place.length; i += 3) {
                        parts.add(new AddressComponent(place[i], place[i + 1],
                                Arrays.asList(place[i + 2].split(","))));
                    }
                    components = new AddressComponents(parts);
                }
                return AsyncResults.ofValue(new PlaceResponse(new PlaceDetails(latLng, components)));
            }
        }
        return AsyncResults.ofError(new IllegalArgumentException("NOT_FOUND: no place with id " + request.placeId));
    }

    private static String shortNameOf(String[] place, String type) {
        for (int i = 6; i + 2 < place.length; i += 3) {
            if (Arrays.asList(place[i + 2].split(",")).contains(type)) {
                return place[i + 1];
            }
        }
        return "";
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }
}
