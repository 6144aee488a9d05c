/*
 * Parses the first command-line argument as a JSON array and prints the map built from it.
 */
import com.alibaba.fastjson.JSON;
import util.Json2Map;

public class Example {
    public static void main(String[] args) {
        System.out.println(new Json2Map().loops(JSON.parseArray(args[0])));
    }
}
