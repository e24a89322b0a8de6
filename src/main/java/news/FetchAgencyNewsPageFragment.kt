package news

/** The home screen's page of agency news, under the name HomeFragment gives it (the page ObserverDispatcher2 case 1 fills). */
typealias FetchAgencyNewsPageFragment = AgencyNewsFragment2
