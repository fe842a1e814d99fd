/*
 * A single Transform class whose behaviour is picked by kind, with one shared instance per kind.
 * Kinds 0 and 1 ignore their Context and return a fixed package name and an empty string. Kind 2
 * turns a FlagConfig into a SettingsMessage holding one ValueMessage per flag. Kind 3 turns a
 * CodedException with one specific code into a time-stamped ResponseMessage and rethrows any
 * other.
 */
package unnamed;

import android.content.Context;

public final class ExceptionConverter implements Transform {

    public static final ExceptionConverter FIDO_PACKAGE = new ExceptionConverter(0);
    public static final ExceptionConverter EMPTY_STRING = new ExceptionConverter(1);
    public static final ExceptionConverter FLAG_CONVERTER = new ExceptionConverter(2);
    public static final ExceptionConverter TIMESTAMP_CONVERTER = new ExceptionConverter(3);
    /**
     * Selects the branch in apply: 0 to 2 have their own cases, and any other value takes the
     * exception branch.
     */
    public final int kind;

    public ExceptionConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) input;
                TypedWrapper fidoFlags = FidoModule.flags;
                return "com.google.android.gms.fido";
            }
            case 1: {
                Context context = (Context) input;
                TypedWrapper coreFlags = CoreModule.flags;
                return "";
            }
            case 2: {
                SettingsMessage settings;
                FlagConfig config = (FlagConfig) input;
                AbstractMessageBuilder builder = SettingsMessage.newBuilder();
                // A null config yields a message built from an untouched builder, not null.
                if (config == null) {
                    settings = (SettingsMessage) builder.build();
                } else {
                    // Each flag becomes its own ValueMessage, carrying its name and exactly one
                    // typed value.
                    for (FlagValue t : (Iterable<FlagValue>) config.getValues()) {
                        AbstractMessageBuilder builder2 = ValueMessage.newBuilder();
                        String q = t.getName();
                        // Every write through instance is preceded by makeMutable, here and below;
                        // keep that pairing when adding fields.
                        builder2.makeMutable();
                        ((ValueMessage) builder2.instance).setName(q);
                        int typeCode = t.getTypeCode();
                        if (typeCode == 0) {
                            throw null;
                        }
                        // Type codes start at 1: 1 long, 2 boolean, 3 double, 4 string, 5 bytes.
                        // For example, code 4 lands on case 3 and stores a string.
                        switch (typeCode - 1) {
                            case 0:
                                long r = t.getLongValue();
                                builder2.makeMutable();
                                ((ValueMessage) builder2.instance).setIntValue(r);
                                break;
                            case 1:
                                boolean s = t.getBoolValue();
                                builder2.makeMutable();
                                ((ValueMessage) builder2.instance).setBoolValue(s);
                                break;
                            case 2:
                                double t2 = t.getDoubleValue();
                                builder2.makeMutable();
                                ((ValueMessage) builder2.instance).setDoubleValue(t2);
                                break;
                            case 3:
                                String u = t.getStringValue();
                                builder2.makeMutable();
                                ((ValueMessage) builder2.instance).setStringValue(u);
                                break;
                            case 4:
                                com.google.protobuf.ByteString v = t.getBytesValue();
                                builder2.makeMutable();
                                ((ValueMessage) builder2.instance).setBytesValue(v);
                                break;
                            default:
                                // If failIllegalStateMessage returns, apply returns null instead
                                // of a message.
                                GeckoResultHelper.failIllegalStateMessage("No known flag type");
                                return null;
                        }
                        ValueMessage build2 = (ValueMessage) builder2.build();
                        builder.makeMutable();
                        ((SettingsMessage) builder.instance).addItem(build2);
                    }
                    String t2 = config.getLabel();
                    builder.makeMutable();
                    ((SettingsMessage) builder.instance).setLabel(t2);
                    String q2 = config.getTitle();
                    builder.makeMutable();
                    ((SettingsMessage) builder.instance).setTitle(q2);
                    long v2 = config.getTimestamp();
                    builder.makeMutable();
                    ((SettingsMessage) builder.instance).setTimestamp(v2);
                    // The payload is copied only when the config reports one.
                    if (config.hasPayload()) {
                        com.google.protobuf.ByteString s2 = config.getPayload();
                        builder.makeMutable();
                        ((SettingsMessage) builder.instance).setPayload(s2);
                    }
                    settings = (SettingsMessage) builder.build();
                }
                return settings;
            }
            default: {
                CodedException error = (CodedException) input;
                // Only this one code is turned into a result; any other CodedException propagates
                // to the caller.
                if (error.code == 29514) {
                    AbstractMessageBuilder builder3 = ResponseMessage.newBuilder();
                    AbstractMessageBuilder builder4 = ResponseEntry.newBuilder();
                    // The single entry records the conversion time in epoch milliseconds.
                    long currentTimeMillis = System.currentTimeMillis();
                    builder4.makeMutable();
                    ((ResponseEntry) builder4.instance).setTimeMillis(currentTimeMillis);
                    builder3.makeMutable();
                    ((ResponseMessage) builder3.instance).setEntry((ResponseEntry) builder4.build());
                    return (ResponseMessage) builder3.build();
                }
                throw error;
            }
        }
    }
}
