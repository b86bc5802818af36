// Stand-in for Glide's Request under its obfuscated name (the type a target keeps in its view tag).
package A1;

import com.bumptech.glide.request.Request;

public interface c_2 extends Request {
}
