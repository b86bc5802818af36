// Stand-in for Glide's GlideExperiments.Builder under its obfuscated name: a holds the experiments.
package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    public final Map<Object, Object> a = new HashMap<>();
}
