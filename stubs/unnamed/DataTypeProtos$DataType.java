package unnamed;

/** Stand-in for TensorFlow's tensor data types, as the example features are typed. */
public enum DataTypeProtos$DataType {
    DT_FLOAT,
    DT_DOUBLE,
    DT_INT32,
    DT_INT64,
    DT_STRING,
    DT_BOOL
}
