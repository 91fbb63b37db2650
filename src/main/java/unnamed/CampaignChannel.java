/*
 * Reads the CAMPAIGN_CHANNEL manifest meta-data through the global application context.
 */
package unnamed;

public class CampaignChannel {
    public static String getChannel() {
        return ChannelUtils.getMetaData(AppGlobals.appContext, "CAMPAIGN_CHANNEL");
    }
}
