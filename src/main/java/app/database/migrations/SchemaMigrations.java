/*
 * Registers one SchemaMigration per consecutive schema version from 10 up to 26, where each step
 * equals the start version minus 10: 10→11 runs step 0, and 25→26 runs step 15, which falls to
 * migrate's default branch.
 */
package app.database.migrations;

public abstract class SchemaMigrations {
    /**
     * Field order is not version order; Room selects each migration by its start and end versions.
     */
    public static final SchemaMigration MIGRATION_22_23 = new SchemaMigration(22, 23, 12);
    public static final SchemaMigration MIGRATION_21_22 = new SchemaMigration(21, 22, 11);
    public static final SchemaMigration MIGRATION_20_21 = new SchemaMigration(20, 21, 10);
    public static final SchemaMigration MIGRATION_19_20 = new SchemaMigration(19, 20, 9);
    public static final SchemaMigration MIGRATION_18_19 = new SchemaMigration(18, 19, 8);
    public static final SchemaMigration MIGRATION_17_18 = new SchemaMigration(17, 18, 7);
    public static final SchemaMigration MIGRATION_16_17 = new SchemaMigration(16, 17, 6);
    public static final SchemaMigration MIGRATION_15_16 = new SchemaMigration(15, 16, 5);
    public static final SchemaMigration MIGRATION_14_15 = new SchemaMigration(14, 15, 4);
    public static final SchemaMigration MIGRATION_13_14 = new SchemaMigration(13, 14, 3);
    public static final SchemaMigration MIGRATION_12_13 = new SchemaMigration(12, 13, 2);
    public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(11, 12, 1);
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 0);
    public static final SchemaMigration MIGRATION_23_24 = new SchemaMigration(23, 24, 13);
    public static final SchemaMigration MIGRATION_24_25 = new SchemaMigration(24, 25, 14);
    public static final SchemaMigration MIGRATION_25_26 = new SchemaMigration(25, 26, 15);
}
