/*
 * Checks that MaxFileSizeError carries the code ERROR_FILE and a resource id that resolves to the
 * Portuguese size-limit text under Robolectric.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaxFileSizeErrorTest {

    @Test
    public void carriesItsCodeAndText() {
        MaxFileSizeError error = new MaxFileSizeError();

        assertEquals("ERROR_FILE", error.getCode());
        // Read from the app's own resources, so rewording that string fails this test.
        assertEquals("O arquivo excede o tamanho máximo permitido.",
                RuntimeEnvironment.getApplication().getString(error.getMessageResId()));
    }
}
