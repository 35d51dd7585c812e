// Prints the id that R holds for each type/name given, e.g. layout/main.
public class ResourceId {
    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            String[] part = arg.split("/");
            // The part before the slash picks the nested class R$type; the part after picks a
            // static field, read with a null receiver.
            int id = Class.forName("cn.zalrivio.activity.R$" + part[0]).getField(part[1]).getInt(null);
            // The id is printed as eight zero-padded hex digits.
            System.out.printf("%s 0x%08x%n", arg, id);
        }
    }
}
