package sdk.aws;

import clojure.lang.*;

import java.net.URLEncoder;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * delete-message-batch: DeleteMessageBatch of Lambda-style records of one queue; {:Successful [{:Id ..}]
 * :Failed [{:Id .. :Code ..}]}, or {:error ..} when SQS refuses.
 */
public final class sqs$delete_message_batch extends AFunction {
    static final Keyword EVENT_SOURCE_ARN = Keyword.intern("eventSourceARN");
    static final Keyword MESSAGE_ID = Keyword.intern("messageId");
    static final Keyword RECEIPT_HANDLE = Keyword.intern("receiptHandle");
    static final Keyword SUCCESSFUL = Keyword.intern("Successful");
    static final Keyword FAILED = Keyword.intern("Failed");

    public Object invoke(Object ctx, Object records) {
        StringBuilder params = new StringBuilder("Action=DeleteMessageBatch");
        int entry = 0;
        for (ISeq s = RT.seq(records); s != null; s = s.next()) {
            String prefix = "&DeleteMessageBatchRequestEntry." + ++entry;
            params.append(prefix + ".Id=" + RT.get(s.first(), MESSAGE_ID) + prefix + ".ReceiptHandle="
                    + URLEncoder.encode((String) RT.get(s.first(), RECEIPT_HANDLE), UTF_8));
        }
        String arn = (String) RT.get(RT.first(records), EVENT_SOURCE_ARN);
        Object answer = sqs$sqs_publish.call(RT.get(ctx, sqs$sqs_publish.AWS),
                arn.substring(arn.lastIndexOf(':') + 1), params.toString());
        if (RT.get(answer, common$retry.ERROR) != null)
            return answer;
        return RT.map(SUCCESSFUL, sqs$sqs_publish.elements(answer, "DeleteMessageBatchResultEntry"),
                FAILED, sqs$sqs_publish.elements(answer, "BatchResultErrorEntry"));
    }
}
