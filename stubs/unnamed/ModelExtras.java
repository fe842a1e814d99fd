package unnamed;

/** Stand-in for lifecycle's CreationExtras under the first commit's name: the extras a view model is created with (ViewModelFactory drops them). */
public class ModelExtras {
}
