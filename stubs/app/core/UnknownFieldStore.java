package app.core;

/**
 * Stand-in (stubs/) for DataStore's protobuf UnknownFieldSetLite (its count, tags and values are
 * private) as MessageTextPrinter's dead copy reads it. Only dead decompiled copies use it.
 */
public final class UnknownFieldStore {
    public int count;
    public int[] tags = new int[0];
    public Object[] values = new Object[0];
}
