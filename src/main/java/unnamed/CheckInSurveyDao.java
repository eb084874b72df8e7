/*
 * Declares two reads: an int count and a List of responses.
 */
package unnamed;

import java.util.List;

public interface CheckInSurveyDao {
   int getCount();

   List getResponses();
}
