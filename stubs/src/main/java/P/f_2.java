// Stand-in for Room's RoomOpenHelper.ValidationResult under its obfuscated name (R8 swapped the
// parameters: message first).
package P;

public final class f_2 {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public f_2(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
