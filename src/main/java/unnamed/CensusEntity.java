package unnamed;

/**
 * One census area (a county), a row of the CensusEntity table: its geoid ("US-" and the five-digit
 * FIPS code), name, population with its margin of error, land area, bounding box and outline.
 */
public final class CensusEntity {
    public final String geoid;
    public final String censusName;
    public final long population;
    public final double populationError;
    public final double landArea;
    public final double minLatitude;
    public final double maxLatitude;
    public final double minLongitude;
    public final double maxLongitude;
    public final GeographicShape geometry;

    private CensusEntity(String geoid, String censusName, long population, double populationError, double landArea,
            double minLatitude, double maxLatitude, double minLongitude, double maxLongitude, GeographicShape geometry) {
        this.geoid = geoid;
        this.censusName = censusName;
        this.population = population;
        this.populationError = populationError;
        this.landArea = landArea;
        this.minLatitude = minLatitude;
        this.maxLatitude = maxLatitude;
        this.minLongitude = minLongitude;
        this.maxLongitude = maxLongitude;
        this.geometry = geometry;
    }

    public static CensusEntity create(String geoid, String censusName, long population, double populationError,
            double landArea, double minLatitude, double maxLatitude, double minLongitude, double maxLongitude,
            GeographicShape geometry) {
        return new CensusEntity(geoid, censusName, population, populationError, landArea, minLatitude, maxLatitude,
                minLongitude, maxLongitude, geometry);
    }
}
