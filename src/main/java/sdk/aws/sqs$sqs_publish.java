package sdk.aws;

import clojure.lang.*;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.net.http.HttpResponse;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * sqs-publish: SendMessage (SQS's Query API) to the account's queue; its SendMessageResult's fields, or
 * {:error fields of its Error} when SQS refuses.
 */
public final class sqs$sqs_publish extends AFunction {
    static final Keyword QUEUE = Keyword.intern("queue");
    static final Keyword MESSAGE = Keyword.intern("message");
    static final Keyword AWS = Keyword.intern("aws");
    static final Keyword ACCOUNT_ID = Keyword.intern("account-id");
    static final Keyword TAG = Keyword.intern("tag");
    static final Keyword CONTENT = Keyword.intern("content");
    static final Var BATCH_VERSION = RT.var("sdk.aws.sqs", "batch-version");
    static final Var PARSE = RT.var("clojure.xml", "parse");
    static final Var XML_SEQ = RT.var("clojure.core", "xml-seq");

    public Object invoke(Object ctx) {
        Object answer = call(RT.get(ctx, AWS), RT.get(ctx, QUEUE), "Action=SendMessage&MessageBody="
                + URLEncoder.encode((String) RT.get(ctx, MESSAGE), UTF_8));
        return RT.get(answer, common$retry.ERROR) == null ? elements(answer, "SendMessageResult").nth(0) : answer;
    }

    /** Posts a Query API action to the queue: the parsed XML, or {:error ..} as above. */
    static Object call(Object aws, Object queue, String params) {
        String path = "/" + RT.get(aws, ACCOUNT_ID) + "/" + queue;
        HttpResponse<String> response = common$authorize.send(aws, "POST", "sqs", path, RT.map("Content-Type",
                "application/x-www-form-urlencoded"), params + "&Version=" + BATCH_VERSION.deref());
        Object xml = PARSE.invoke(new ByteArrayInputStream(response.body().getBytes(UTF_8)));
        return response.statusCode() < 300 ? xml : RT.map(common$retry.ERROR, elements(xml, "Error").nth(0));
    }

    /** Each element named tag, as a map of its children's names (keywords) to their text. */
    static IPersistentVector elements(Object xml, String tag) {
        IPersistentVector found = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(XML_SEQ.invoke(xml)); s != null; s = s.next())
            if (Keyword.intern(tag).equals(RT.get(s.first(), TAG))) {
                Object fields = PersistentArrayMap.EMPTY;
                for (ISeq child = RT.seq(RT.get(s.first(), CONTENT)); child != null; child = child.next())
                    fields = RT.assoc(fields, RT.get(child.first(), TAG), RT.first(RT.get(child.first(), CONTENT)));
                found = found.cons(fields);
            }
        return found;
    }
}
