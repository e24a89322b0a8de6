package app.di

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.TimeZone

class StakeDatesTest {
    @Test
    fun stakeTimesUseTheServersPatternLetters() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // 2024-03-01 12:30 UTC, as the staking sheet shows a plan's start
            assertEquals("2024/03/01 - 12:30", ErrorUtils.formatTimestamp("1709296200", "Y/m/d - H:i"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
