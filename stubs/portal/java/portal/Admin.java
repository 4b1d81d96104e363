package portal;

/** The endpoints of the admin's screens (issue 12) and what they share with the staff's. */
final class Admin {
  private Admin() {}

  static void register() {
    SchoolTree.register();
    Dashboards.register();
    Broadcast.register();
    AdminGallery.register();
    Buses.register();
  }
}
