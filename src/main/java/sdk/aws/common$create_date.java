package sdk.aws;

import clojure.lang.*;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * create-date: now in UTC as yyyyMMdd'T'HHmmss'Z', the form of the X-Amz-Date header.
 */
public final class common$create_date extends AFunction {
    public Object invoke() {
        return DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").format(ZonedDateTime.now(ZoneOffset.UTC));
    }
}
