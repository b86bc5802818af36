// Stand-in for the DayNightSwitch library's listener (com.github.vimalcvs:Day-Night-Switch, served
// only by JitPack): told the new state after each click on the switch.
package com.vimalcvs.switchdn;

public interface DayNightSwitchListener {
    void onSwitch(boolean isNight);
}
