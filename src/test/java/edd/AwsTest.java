/*
 * Runs the AWS clients of sdk.aws and the S3 response cache against an AwsStandIn started once for
 * the class, whose endpoint and fixed credentials go into user/aws-ctx. Forms read that ctx and
 * the server through vars interned in the user namespace. Random queue, pool, user and request
 * names keep tests apart on the shared server.
 */
package edd;

import static edd.Clj.eval;
import static edd.Clj.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import aws.AwsStandIn;
import clojure.lang.RT;
import java.util.UUID;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AwsTest {
    static AwsStandIn aws;

    @BeforeAll
    static void start() throws Exception {
        eval("(require 'sdk.aws.common 'sdk.aws.sqs 'sdk.aws.cognito-idp 'edd.response.cache 'edd.response.s3)");
        aws = new AwsStandIn();
        RT.var("user", "stand-in", aws);
        // The account id here also names the SQS path segment and the response-cache bucket used
        // below.
        RT.var("user", "aws-ctx", read("{:aws {:region \"eu-west-1\" :account-id \"111122223333\""
                + " :aws-access-key-id \"AKID\" :aws-secret-access-key \"secret\" :aws-session-token \"token\""
                + " :endpoint \"" + aws.endpoint() + "\"}}"));
    }

    @AfterAll
    static void stop() {
        aws.stop();
    }

    @Test
    void authorizeGivesTheSigV4TestVector() {
        // Every input, date and key included, is fixed, so the Authorization value must match this
        // exact string.
        assertEquals("AWS4-HMAC-SHA256 Credential=AKIDEXAMPLE/20150830/us-east-1/service/aws4_request, SignedHeaders="
                + "host;x-amz-date, Signature=5fa00fa31553b73ebf1942676e86291e8372ff2a2260956d9b8aae1d763fbf31",
                eval("(sdk.aws.common/authorize {:method \"GET\" :uri \"/\" :query \"\" :payload \"\""
                        + " :headers {\"Host\" \"example.amazonaws.com\" \"X-Amz-Date\" \"20150830T123600Z\"}"
                        + " :service \"service\" :region \"us-east-1\" :access-key \"AKIDEXAMPLE\""
                        + " :secret-key \"wJalrXUtnFEMI/K7MDENG+bPxRfiCYEXAMPLEKEY\"})"));
    }

    @Test
    void retryStopsWhenTheErrorIsGoneAndThrowsAfterNTries() {
        // The first two calls answer :busy and the third {:ok 3}, so retry stops before its limit
        // of 5.
        assertEquals(read("{:ok 3}"), eval("(let [n (atom 0)]"
                + " (sdk.aws.common/retry #(if (< (swap! n inc) 3) {:error :busy} {:ok @n}) 5))"));
        // With a limit of 2 both calls fail; the ex-data is the last answer and the counter shows
        // exactly two calls.
        assertEquals(read("[{:error :down} 2]"), eval("(let [n (atom 0)] [(try (sdk.aws.common/retry"
                + " #(do (swap! n inc) {:error :down}) 2) (catch clojure.lang.ExceptionInfo e (ex-data e))) @n])"));
    }

    @Test
    void sqsPublishesAndDeletesByRecords() {
        String queue = "queue-" + UUID.randomUUID(), messages = "(.messages user/stand-in \"" + queue + "\")";
        aws.createQueue(queue);
        // Kept in user/sent so later forms can compare MessageIds; "two & more" checks the body's
        // URL encoding survives.
        eval("(intern 'user 'sent (mapv #(sdk.aws.sqs/sqs-publish (assoc user/aws-ctx :queue \"" + queue + "\""
                + " :message %)) [\"one\" \"two & more\"]))");
        assertEquals(read("[\"one\" \"two & more\"]"), eval("(mapv #(get % \"body\") " + messages + ")"));
        assertEquals(eval("(mapv :MessageId user/sent)"), eval("(mapv #(get % \"messageId\") " + messages + ")"));
        // Records are built like queue-event records, their ARN ending in the queue name; all
        // deletes succeed, so Failed is empty and Successful follows message order.
        assertEquals(eval("{:Successful (mapv #(hash-map :Id (:MessageId %)) user/sent) :Failed []}"),
                eval("(sdk.aws.sqs/delete-message-batch user/aws-ctx (for [m " + messages + "]"
                        + " {:eventSourceARN \"arn:aws:sqs:eu-west-1:111122223333:" + queue + "\""
                        + " :messageId (get m \"messageId\") :receiptHandle (get m \"receiptHandle\")}))"));
        assertTrue(aws.messages(queue).isEmpty());
        // A queue the server does not hold yields an :error map carrying the SQS error Code.
        assertEquals("AWS.SimpleQueueService.NonExistentQueue",
                eval("(-> user/aws-ctx (assoc :queue \"missing\" :message \"x\")"
                        + " sdk.aws.sqs/sqs-publish :error :Code)"));
    }

    @Test
    void cognitoSignsInAndAnswersForTheUsersItHolds() {
        String pool = "pool-" + UUID.randomUUID(), user = "user-" + UUID.randomUUID();
        aws.addClient("client", "client-secret");
        aws.addUser(pool, user, "right", "admins", "readers");
        // The ctx carries the user's credentials under :svc and the app client and pool under
        // :auth.
        eval("(intern 'user 'auth-ctx (assoc user/aws-ctx :svc {:username \"" + user + "\" :password \"right\"}"
                + " :auth {:client-id \"client\" :client-secret \"client-secret\" :user-pool-id \"" + pool + "\"}))");
        assertTrue((Boolean) eval("(string? (-> user/auth-ctx sdk.aws.cognito-idp/admin-initiate-auth"
                + " :AuthenticationResult :IdToken))"));
        // A wrong password answers an :error whose :__type names the failure.
        assertEquals("NotAuthorizedException", eval("(-> user/auth-ctx (assoc-in [:svc :password] \"wrong\")"
                + " sdk.aws.cognito-idp/admin-initiate-auth :error :__type)"));
        String username = "{:username \"" + user + "\"}";
        assertEquals(user, eval("(:Username (sdk.aws.cognito-idp/admin-get-user user/auth-ctx " + username + "))"));
        assertEquals(read("[\"admins\" \"readers\"]"), eval("(mapv :GroupName (:Groups"
                + " (sdk.aws.cognito-idp/admin-list-groups-for-user user/auth-ctx " + username + ")))"));
    }

    @Test
    void cacheResponseStoresJsonInS3OrAnswersTheResponse() {
        // The bucket is the account id followed by -response-cache, created ahead of caching.
        String request = UUID.randomUUID().toString(), bucket = "111122223333-response-cache";
        aws.createBucket(bucket);
        eval("(intern 'user 'cache-ctx (edd.response.s3/register"
                + " (assoc user/aws-ctx :service-name :orders :request-id #uuid \"" + request + "\")))");
        // The answer points at the stored object: key is service name, then request id with .json.
        assertEquals(read("{:bucket \"" + bucket + "\" :key \"orders/" + request + ".json\"}"),
                eval("(edd.response.cache/cache-response user/cache-ctx {:result {:id 1 :names [\"a\"]}})"));
        assertEquals(read("{:result {:id 1 :names [\"a\"]}}"), eval("(clojure.data.json/read-str"
                + " (.getObject user/stand-in \"" + bucket + "\" \"orders/" + request + ".json\") :key-fn keyword)"));
        // With account 999 the bucket 999-response-cache does not exist, so caching answers an
        // :error.
        assertTrue((Boolean) eval("(contains? (edd.response.cache/cache-response"
                + " (assoc-in user/cache-ctx [:aws :account-id] \"999\") {:a 1}) :error)"));
        // The default registration answers the response unchanged.
        assertEquals(read("{:a 1}"),
                eval("(edd.response.cache/cache-response (edd.response.cache/register-default user/aws-ctx) {:a 1})"));
    }
}
