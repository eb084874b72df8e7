/*
 * Value object for one population row identified by its name, built through create, which runs the
 * name through a builder and rejects null.
 */
package unnamed;

public final class FederatedAnalyticsPopulationEntity {
  public String name;

  public FederatedAnalyticsPopulationEntity() {
  }

  public static FederatedAnalyticsPopulationEntity create(String str) {
    PopulationEntityBuilder populationEntityBuilder = new PopulationEntityBuilder();
    // A null name fails here with NullPointerException before the builder's missing-property check
    // is reached.
    if (str == null) {
      throw new NullPointerException("Null name");
    }
    populationEntityBuilder.name = str;
    String str2;
    if (populationEntityBuilder.name == null) {
      str2 = " name";
    } else {
      str2 = "";
    }
    // name is non-null by this point, so the missing list is empty and the entity is returned.
    if (str2.isEmpty()) {
      return new FederatedAnalyticsPopulationEntity(populationEntityBuilder.name);
    }
    String valueOf = String.valueOf(str2);
    throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FederatedAnalyticsPopulationEntity)) {
      return false;
    }
    FederatedAnalyticsPopulationEntity populationEntity = (FederatedAnalyticsPopulationEntity) obj;
    if (this.name.equals(populationEntity.name)) {
      return true;
    }
    return false;
  }

  public final int hashCode() {
    // Example: name "a" hashes to 97, and 1000003 ^ 97 gives 999970.
    return 1000003 ^ this.name.hashCode();
  }

  public final String toString() {
    String valueOf = String.valueOf(this.name);
    return valueOf.length() != 0 ? "name=".concat(valueOf) : new String("name=");
  }

  public FederatedAnalyticsPopulationEntity(String str) {
    this.name = str;
  }
}
