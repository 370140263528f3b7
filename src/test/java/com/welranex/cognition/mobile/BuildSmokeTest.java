package com.welranex.cognition.mobile;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
  @Test
  public void appStartsUnderRobolectric() {
    assertNotNull(RuntimeEnvironment.getApplication());
  }
}
