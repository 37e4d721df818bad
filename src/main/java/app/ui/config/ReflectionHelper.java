package app.ui.config;

import java.lang.reflect.Method;

import app.base.text.codec.impl.StringCodec;
import support.text.StringDecoder;

public class ReflectionHelper {
    public Method targetMethod;

    // Decodes strings on class load; the results are not kept
    static {
        StringCodec.decode(new byte[]{}, 51);
        StringCodec.decode(new byte[]{}, 124);
        StringDecoder.decode(new byte[]{}, 179);
        StringCodec.decode(new byte[]{}, 62);
    }
}
