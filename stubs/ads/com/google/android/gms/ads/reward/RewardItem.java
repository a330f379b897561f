// Stand-in for the ads SDK's RewardItem: the reward a rewarded video reports.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
