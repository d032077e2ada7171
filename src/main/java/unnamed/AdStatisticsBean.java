package unnamed;

public final class AdStatisticsBean {
}
