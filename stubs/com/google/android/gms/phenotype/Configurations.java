package com.google.android.gms.phenotype;

/**
 * Stand-in for the flags service's configuration snapshot. There is no flag server on this
 * machine, so a snapshot names its config package and carries no server-side overrides: every
 * flag keeps its default.
 */
public final class Configurations {
    public final String configPackageName;

    public Configurations(String configPackageName) {
        this.configPackageName = configPackageName;
    }
}
